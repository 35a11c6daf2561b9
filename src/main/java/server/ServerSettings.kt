package server

import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType

/** The server settings as the agent hands them out (AgentController.get): the server address the user gave. */
@EntityType(code = "ServerSettings")
class ServerSettings : AbstractEntity() {
    fun getServerUrl(): String = PreferenceStore.getString("USER_INPUT_SERVER_IP")
}
