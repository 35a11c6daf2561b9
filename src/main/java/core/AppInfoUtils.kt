package core

import android.content.Context

object AppInfoUtils {
    @JvmStatic
    fun getVersionName(context: Context, packageName: String): String? =
        context.packageManager.getPackageInfo(packageName, 0).versionName

    /** Which screen lock timeout applies: false for the general area, where the client runs. */
    @JvmStatic
    fun getTimeoutType(): Boolean = false
}
