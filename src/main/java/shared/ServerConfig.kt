package shared

import AGENT.preference.PreferenceStore

/** The sign-in server settings: the lookup service's host and the device type the enrollment names. */
object ServerConfig {
    @JvmStatic
    fun getCrsHost(): String? = PreferenceStore.getString("CRS_HOST").ifEmpty { null }

    @JvmStatic
    fun getDeviceType(): String = PreferenceStore.getString("DEVICE_TYPE")
}
