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

    /** Sets the packages that may run in lock task ([DevicePolicyManager.setLockTaskPackages], device owner only). */
    @JvmStatic
    fun setLockTaskPackages(packages: Array<String>) =
        dpm.setLockTaskPackages(adminComponentName, packages)

    /** Whether lock task runs now; with [ownTask], only when [packageName] is this app's, whose task it is. */
    @JvmStatic
    fun isLockTaskRunning(packageName: String, ownTask: Boolean): Boolean =
        context.getSystemService(android.app.ActivityManager::class.java).lockTaskModeState !=
            android.app.ActivityManager.LOCK_TASK_MODE_NONE && (!ownTask || packageName == context.packageName)

    /** Whether the screen named [tag] should enter lock task: it is permitted and not running yet. */
    @JvmStatic
    fun shouldStartLockTask(tag: String): Boolean = isAllowed(tag) && !isLockTaskRunning(context.packageName, false)

    /** The device admin of this app, as provisioning takes it: the receiver the manifest declares. */
    @JvmStatic
    val adminComponentName: android.content.ComponentName
        get() = admin.LockTaskAllowlist.getAdminComponent()!!

    /** Whether Back may leave the sign-in screen while provisioning: only outside lock task. */
    @JvmStatic
    fun isExitAllowed(): Boolean = !isLockTaskRunning(context.packageName, false)

    /** Whether a user other than the owner may retry sign-in on this screen: only a user affiliated with the device owner. */
    @JvmStatic
    fun isRetryAllowed(): Boolean = dpm.isAffiliatedUser

    @JvmStatic
    fun setAllowlist(packages: Array<String>) = setLockTaskPackages(packages)

    @JvmStatic
    fun isLockTaskAllowed(tag: String): Boolean = shouldStartLockTask(tag)

    // client PrivacyPolicyAgreeActivity: a device owner shows it over the lock screen and keeps it in lock task
    @JvmStatic
    fun isLockTaskMode(): Boolean = isSupported()

    @JvmStatic
    fun isLockTaskPermitted(): Boolean = dpm.isLockTaskPermitted(context.packageName)

    @JvmStatic
    fun isLockTaskTarget(tag: String): Boolean = isAllowed(tag)
}
