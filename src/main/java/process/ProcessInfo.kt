package process

import android.app.KeyguardManager
import android.content.pm.PackageManager
import appcontext.ContextHolder
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.enrollment.EnrollmentInventoryEntity
import deviceadmin.DeviceAdminHelper

/**
 * What the agent has read about its own process: the uid (-1 until read once), and the mode the
 * agent runs in on this user.
 */
object ProcessInfo {
    @JvmField
    var uid: Int = -1

    /** True while the process was started by the device's policy manager (a provisioning flow). */
    @JvmField
    var launchedByPolicyManager = false

    @JvmStatic
    fun isDeviceOwnerMode(): Boolean = DeviceAdminHelper.getDevicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.getPackageName())

    @JvmStatic
    fun isProfileOwnerMode(): Boolean = DeviceAdminHelper.getDevicePolicyManager().isProfileOwnerApp(DeviceAdminHelper.getPackageName())

    @JvmStatic
    fun isSecondaryUser(): Boolean = android.os.Process.myUid() / 100000 != 0

    /** True when the device is protected by a PIN, pattern or password. */
    @JvmStatic
    fun isDeviceSecure(): Boolean = ContextHolder.getContext().getSystemService(KeyguardManager::class.java).isDeviceSecure

    /** True when this app has been disabled on the device. */
    @JvmStatic
    fun isAppDisabled(): Boolean = ContextHolder.getContext().packageManager.getApplicationEnabledSetting(DeviceAdminHelper.getPackageName()) >=
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED

    @JvmStatic
    fun isLaunchedByPolicyManager(): Boolean = launchedByPolicyManager

    /** Enrolled by an admin: the agent owns the device or its work profile. */
    @JvmStatic
    fun isAdminEnrolled(): Boolean = isDeviceOwnerMode() || isProfileOwnerMode()

    /** Enrolled by a user: a user has signed in to the client. */
    @JvmStatic
    fun isUserEnrolled(): Boolean = AgentController.getEntity(EnrollmentInventoryEntity::class.java).emmClientLoginCount > 0

    // called by EmmAgentResourceService
    /** The agent is up in this process (it has initialized). */
    @JvmStatic
    fun isActive(): Boolean = AgentController.isInitialized()

    /** The agent is up but not processing its events (it is starting again). */
    @JvmStatic
    fun isStopping(): Boolean = isActive() && !AgentController.eventProcessor.ready
}
