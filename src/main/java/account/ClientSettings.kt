package account

import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType

/** The client's settings as the agent hands them out (AgentController.get): the user checked in on this device. */
@EntityType(code = "ClientSettings")
class ClientSettings : AbstractEntity() {
    fun getUserName(): String = PreferenceStore.getString("CHECKED_IN_USER_ID")
}
