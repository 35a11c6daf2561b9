package privacypolicy

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/** The agent's record of the privacy policy: whether the user accepted it, and the text accepted. */
class PrivacyPolicyRecord : AbstractEntity() {
    @FieldType("Accepted")
    var accepted: Boolean = false

    @FieldType("Content")
    var content: String? = null
}
