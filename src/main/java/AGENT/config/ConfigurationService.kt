package AGENT.config

import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationSubject
import com.lansabex.emm.emmagent.core.support.DateTime
import com.lansabex.emm.emmagent.service.general.function.knox.CreateKnoxContainerFunctionEntity
import com.lansabex.emm.emmagent.service.general.function.knox.RemoveKnoxContainerFunctionEntity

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

    /** Has the agent create the Knox container of [id] for [subject]; the run's result by its readable name. */
    @JvmStatic
    fun createKnoxContainer(id: String, subject: ConfigurationSubject?): String =
        AgentController.getFunctionExecutor().execute(CreateKnoxContainerFunctionEntity(subject)).readableName

    /** Has the agent remove the Knox container of [id]; the run's result by its readable name. */
    @JvmStatic
    fun removeKnoxContainer(id: String): String =
        AgentController.getFunctionExecutor().execute(RemoveKnoxContainerFunctionEntity(id, null)).readableName
}
