package lockstate

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import event.LockTrigger

/**
 * The agent's record of the device lock: its state, what locked it (the latest last), the code
 * that unlocks it, and the administrator's message and contact for the unlock screen.
 */
class DeviceLockEntity : AbstractEntity() {
    @FieldType("LockState")
    var lockState: LockState = LockState.UNLOCKED

    @FieldType("LockTriggers")
    var lockTriggers: MutableList<LockTrigger> = ArrayList()

    @FieldType("UnlockCode")
    var unlockCode: String? = null

    @FieldType("LockMessage")
    var lockMessage: String? = null

    @FieldType("Contact")
    var contact: String? = null
}
