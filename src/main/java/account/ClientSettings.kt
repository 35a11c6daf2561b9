package account

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/** The agent's stored client settings (AgentController.get): the user checked in on this device. */
@EntityType(code = "ClientSettings")
class ClientSettings : AbstractEntity() {
    @FieldType("UserName")
    private var userName: String? = null

    fun getUserName(): String? = userName
}
