package yc

import android.app.admin.DevicePolicyManager
import android.provider.Settings
import appcontext.ContextHolder

/**
 * Whether this app may run in lock-task mode: only a device owner can put itself on the
 * lock-task allowlist, so that is what "supported" means here.
 */
object LockTaskAllowlist {
    private val context get() = ContextHolder.getContext()
    private val dpm get() = context.getSystemService(DevicePolicyManager::class.java)

    @JvmStatic
    fun isSupported(): Boolean = dpm.isDeviceOwnerApp(context.packageName)

    @JvmStatic
    fun isProvisioned(): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVICE_PROVISIONED, 0) != 0

    /** The packages allowed to run in lock task: this app. */
    @JvmStatic
    fun allowedPackages(): Array<String> = arrayOf(context.packageName)

    /** Whether lock-task mode is permitted for this app; [tag] names the caller for the log. */
    @JvmStatic
    fun isAllowed(tag: String): Boolean = dpm.isLockTaskPermitted(context.packageName)
}
