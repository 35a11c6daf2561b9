package AGENT.config

import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.support.DateTime

/** The client's configuration state: unenrollment in progress, and whether an admin integration provisioned the device. */
object ConfigurationService {
    @Volatile
    @JvmStatic
    var isUnenrollStarted = false

    @JvmStatic
    fun isAdminIntegrated(): Boolean = PreferenceStore.getBoolean("ADMIN_INTEGRATED")

    /** Whole days from now until [expirationDate] (UTC). */
    @JvmStatic
    fun getRemainingDays(expirationDate: String): Long =
        DateTime.daysBetween(DateTime.currentUTC(), DateTime.parseUTC(expirationDate))

    /** A configuration with no state is one that the device does not hold. */
    @JvmStatic
    fun isEmptyState(state: String): Boolean = state.isEmpty()
}
