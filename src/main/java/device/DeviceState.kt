package device

import AGENT.preference.PreferenceStore
import android.app.ActivityManager
import android.content.pm.PackageManager
import appcontext.ContextHolder

/** What the sign-in screen checks of the device before it shows itself. */
object DeviceState {
    /** A disabled device offers no sign-in. */
    @JvmStatic
    fun shouldFinish(): Boolean = PreferenceStore.getBoolean("DEVICE_DISABLED")

    /** Lock task is not started again while a lock task already runs. */
    @JvmStatic
    fun isLockTaskSkipped(): Boolean =
        ContextHolder.getContext().getSystemService(ActivityManager::class.java).lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE

    /** An app that the device still knows but this user can no longer use (hidden, or removed with its data kept). */
    @JvmStatic
    fun isApplicationHidden(packageName: String?): Boolean {
        if (packageName == null) return false
        val packageManager = ContextHolder.getContext().packageManager
        return try {
            packageManager.getApplicationInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES)
            try {
                packageManager.getApplicationInfo(packageName, 0)
                false
            } catch (e: PackageManager.NameNotFoundException) {
                true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
