package credential

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/** The agent's record of the user's credential: the password that also unlocks a locked device without its own code. */
class CredentialEntity : AbstractEntity() {
    @FieldType("Password")
    var password: String? = null
}
