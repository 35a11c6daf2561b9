package devicetype

import AGENT.preference.PreferenceStore
import deviceadmin.DeviceAdminHelper

/** The agent's service that tells how this device is managed, from the device policy manager. */
class DeviceTypeProvider {
    fun deviceType(): DeviceType {
        val dpm = DeviceAdminHelper.dpm()
        val packageName = DeviceAdminHelper.packageName()
        return if (dpm.isDeviceOwnerApp(packageName) || dpm.isProfileOwnerApp(packageName)) DeviceType.AE else DeviceType.DA
    }

    /** A device that several users check in to, as set up for it (SHARED_DEVICE). */
    fun isSharedDevice(): Boolean = PreferenceStore.getBoolean("SHARED_DEVICE")

    fun isSharedDeviceCheck(): Boolean = isSharedDevice()
}
