package common

import appcontext.ContextHolder

/** The program's name as the device shows it. */
object AppNameProvider {
    @JvmStatic
    fun getAppName(): String = ContextHolder.getContext().let { it.applicationInfo.loadLabel(it.packageManager).toString() }
}
