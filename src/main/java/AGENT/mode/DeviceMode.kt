package AGENT.mode

import AGENT.knox.KnoxAreaProfileProvider
import android.os.Build
import com.lansabex.emm.emmagent.core.actionentity.filters.Manufacturer
import deviceadmin.DeviceAdminHelper
import shared.DeviceUsage
import shared.StagingState

/** The mode this app manages the device in: device owner, or profile owner of a managed profile. */
object DeviceMode {
    @JvmStatic
    val isDeviceOwnerMode: Boolean
        get() = DeviceAdminHelper.devicePolicyManager().isDeviceOwnerApp(DeviceAdminHelper.packageName())

    @JvmStatic
    val isManagedProfile: Boolean
        get() = DeviceAdminHelper.devicePolicyManager().isProfileOwnerApp(DeviceAdminHelper.packageName())

    /** The mode in force now (this object, read afresh on each call). */
    @JvmStatic
    val current: DeviceMode
        get() = this

    /** The agent keeps a Knox area (container) on the device. */
    fun isKnox(): Boolean = KnoxAreaProfileProvider.get() != null

    /** The device is made by Samsung. */
    fun isSamsung(): Boolean = Build.MANUFACTURER.equals(Manufacturer.Type.SAMSUNG.code, ignoreCase = true)

    /** A Knox area kept while the agent owns neither the device nor a work profile. */
    fun isKnoxLegacy(): Boolean = isKnox() && !isDeviceOwnerMode && !isManagedProfile

    /** A staged device that its users share. */
    fun isSharedDevice(): Boolean = StagingState.isStaging() && StagingState.getDeviceUsage() != DeviceUsage.DEDICATED

    /** A staged device dedicated to users who check in and out of it. */
    fun isDedicatedDevice(): Boolean = StagingState.isStaging() && StagingState.getDeviceUsage() == DeviceUsage.DEDICATED
}
