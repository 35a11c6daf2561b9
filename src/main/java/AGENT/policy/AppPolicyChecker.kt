package AGENT.policy

import android.os.UserManager
import deviceadmin.DeviceAdminHelper
import logging.AppLogger

/** What the policies in force allow the client's screens to do. */
object AppPolicyChecker {
    /** No policy forbids installing apps on this user. */
    @JvmStatic
    fun isAppDownloadAllowed(): Boolean =
        !DeviceAdminHelper.userManager().hasUserRestriction(UserManager.DISALLOW_INSTALL_APPS)

    /** The device's policy lets this app pin itself (lock task); [caller] names the asking method in the log. */
    @JvmStatic
    fun canStartLockTask(caller: String): Boolean =
        DeviceAdminHelper.devicePolicyManager().isLockTaskPermitted(DeviceAdminHelper.packageName()).also {
            AppLogger.info(AppPolicyChecker::class.java, caller, "Lock task permitted: $it")
        }

    // called by LoginBaseActivity
    /** A kiosk is set up: its apps run in lock task. */
    @JvmStatic
    fun isLockTaskEnabled(): Boolean = AGENT.mode.DeviceMode.isLockTaskEnabled

    /** The client profile lets the user close the service (unenroll the device). */
    @JvmStatic
    fun isCloseServiceEnabled(): Boolean = AGENT.profile.ClientProfileRepository.getProfile().isUnenrollmentAllowed()
}
