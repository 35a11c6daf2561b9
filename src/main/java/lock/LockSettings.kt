package lock

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import mode.LockMode

/** The agent's stored lock settings (AgentController.get): the lock mode the client runs under, none until set. */
@EntityType(code = "LockSettings")
class LockSettings : AbstractEntity() {
    @FieldType("LockMode")
    private var lockMode: LockMode? = null

    fun getLockMode(): LockMode? = lockMode
}
