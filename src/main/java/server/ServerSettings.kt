package server

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/** The agent's stored server settings (AgentController.get): the server address once one is given. */
@EntityType(code = "ServerSettings")
class ServerSettings : AbstractEntity() {
    @FieldType("ServerUrl")
    private var serverUrl: String? = null

    fun getServerUrl(): String? = serverUrl
}
