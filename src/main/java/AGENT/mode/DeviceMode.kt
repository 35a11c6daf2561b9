package AGENT.mode

import deviceadmin.DeviceAdminHelper

/** The mode this app manages the device in: device owner, or profile owner of a managed profile. */
object DeviceMode {
    @JvmStatic
    val isDeviceOwnerMode: Boolean
        get() = DeviceAdminHelper.devicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.packageName())

    @JvmStatic
    val isManagedProfile: Boolean
        get() = DeviceAdminHelper.devicePolicyManager().isProfileOwnerApp(DeviceAdminHelper.packageName())
}
