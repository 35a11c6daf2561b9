package devicetype

import deviceadmin.DeviceAdminHelper
import shared.DeviceUsage
import shared.StagingState

/** The agent's service that tells how this device is managed, from the device policy manager. */
class DeviceTypeProvider {
    fun deviceType(): DeviceType {
        val dpm = DeviceAdminHelper.dpm()
        val packageName = DeviceAdminHelper.packageName()
        return if (dpm.isDeviceOwnerApp(packageName) || dpm.isProfileOwnerApp(packageName)) DeviceType.AE else DeviceType.DA
    }

    /** A staged device that users check in to and out of. */
    fun isSharedDevice(): Boolean = StagingState.isStaging() && DeviceUsage.DEDICATED == StagingState.getDeviceUsage()

    fun isSharedDeviceCheck(): Boolean = isSharedDevice()
}
