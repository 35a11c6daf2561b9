package AGENT.config

import AGENT.preference.PreferenceStore

/** The client's configuration state: unenrollment in progress, and whether an admin integration provisioned the device. */
object ConfigurationService {
    @Volatile
    @JvmStatic
    var isUnenrollStarted = false

    @JvmStatic
    fun isAdminIntegrated(): Boolean = PreferenceStore.getBoolean("ADMIN_INTEGRATED")
}
