package process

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

    @JvmStatic
    fun isLaunchedByPolicyManager(): Boolean = launchedByPolicyManager
}
