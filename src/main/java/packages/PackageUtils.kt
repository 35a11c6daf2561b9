package packages

import android.content.Intent
import android.content.pm.PackageManager
import appcontext.ContextHolder

/** Facts about installed packages, read from the package manager. */
object PackageUtils {
    @JvmStatic
    fun getPackageManager(): PackageManager? = ContextHolder.getContext().packageManager

    /** The package's launcher activity, or null when it has none. */
    @JvmStatic
    fun getLauncherActivityName(packageName: String): String? =
        getPackageManager()?.getLaunchIntentForPackage(packageName)?.component?.className

    /** The package's ACTION_MAIN activity, or null when it has none. */
    @JvmStatic
    fun getMainActivityName(packageName: String): String? =
        getPackageManager()?.resolveActivity(Intent(Intent.ACTION_MAIN).setPackage(packageName), 0)?.activityInfo?.name

    @JvmStatic
    fun getVersionCode(packageName: String): Long = try {
        getPackageManager()?.getPackageInfo(packageName, 0)?.longVersionCode ?: 0L
    } catch (e: PackageManager.NameNotFoundException) {
        0L
    }

    @JvmStatic
    fun getLabel(packageName: String): String = try {
        val pm = getPackageManager()
        pm?.getApplicationInfo(packageName, 0)?.loadLabel(pm)?.toString() ?: packageName
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }
}
