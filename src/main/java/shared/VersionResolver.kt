package shared

import appcontext.ContextHolder

/** The installed client's version name, [default] when the package manager has none. */
object VersionResolver {
    @JvmStatic
    fun resolve(default: String): String {
        val context = ContextHolder.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: default
    }
}
