package shared

import AGENT.preference.PreferenceStore

/** Staging as the settings record it: a device staged for a user holds that user's staging mobile ID. */
object StagingState {
    @JvmStatic
    fun isStaging(): Boolean = PreferenceStore.getString("STAGING_MOBILE_ID").isNotEmpty()

    @JvmStatic
    fun getStagingType(): StagingType? = StagingType.values().firstOrNull { it.name == PreferenceStore.getString("STAGING_TYPE") }

    @JvmStatic
    fun getDeviceUsage(): DeviceUsage? = DeviceUsage.values().firstOrNull { it.name == PreferenceStore.getString("DEVICE_USAGE") }

    /** A user has checked in to this dedicated device. */
    @JvmStatic
    fun hasCheckedInUser(): Boolean = PreferenceStore.getString("CHECKED_IN_USER_ID").isNotEmpty()

    /** The server's service mode has been read once already. */
    @JvmStatic
    fun isServiceModeChecked(): Boolean = PreferenceStore.getBoolean("SERVICE_MODE_CHECKED")
}
