package AGENT.mode

import AGENT.inventory.InventoryService
import AGENT.knox.KnoxAreaProfileProvider
import android.os.Build
import com.lansabex.emm.emmagent.core.actionentity.filters.Manufacturer
import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.service.general.inventory.kiosk.KioskInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseInventoryEntity
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType
import device.DeviceState
import deviceadmin.DeviceAdminHelper
import shared.DeviceUsage
import shared.StagingState
import shared.StagingType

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

    // called by HomeFragment, DrawerMenuFragment, SharedDeviceFragment, SupportFragment
    @JvmField
    val instance = this

    /** The server has disabled this device (as the sign-in screen reads it). */
    @JvmStatic
    fun isRestricted(): Boolean = DeviceState.shouldFinish()

    /** A work profile on a device that the organisation owns. */
    @JvmStatic
    fun isCompanyOwned(): Boolean = DeviceAdminHelper.devicePolicyManager().isOrganizationOwnedDeviceWithManagedProfile

    @JvmStatic
    fun isWorkProfileMode(): Boolean = isManagedProfile

    /** The server has blocked this device (called by SupportFragment). */
    @JvmStatic
    fun isBlocked(): Boolean = PreferenceStore.getBoolean("DEVICE_BLOCKED")

    // called by ClientSettingFragment
    /** Managed the Android Enterprise way: as device owner or through a work profile. */
    @JvmStatic
    fun isEnterprise(): Boolean = isDeviceOwnerMode || isManagedProfile

    @JvmStatic
    fun isDeviceOwner(): Boolean = isDeviceOwnerMode

    /** A Knox licence is activated on the device. */
    @JvmStatic
    fun isKnoxActivated(): Boolean =
        InventoryService.getEntity(KnoxLicenseInventoryEntity::class.java).type.let { it != null && it != KnoxLicenseType.NONE }

    /** A kiosk is set up: its apps run in the kiosk's own lock task. */
    val isLockTaskEnabled: Boolean
        get() = !InventoryService.getEntity(KioskInventoryEntity::class.java).kioskAppList.isNullOrEmpty()

    /** How long the staging user's sign-in lasts on this shared device. */
    val userType: StagingType?
        get() = StagingState.getStagingType()

    /** A staged device that its users share. */
    fun isSharedDevice(): Boolean = StagingState.isStaging() && StagingState.getDeviceUsage() != DeviceUsage.DEDICATED

    /** A staged device dedicated to users who check in and out of it. */
    fun isDedicatedDevice(): Boolean = StagingState.isStaging() && StagingState.getDeviceUsage() == DeviceUsage.DEDICATED

    // called by LoginBaseActivity
    /** The sign-in goes through the web (federated) sign-in: its id token is kept. */
    @JvmStatic
    fun isFederatedAuth(): Boolean = shared.UserAccount.getAuthToken() != null
}
