/*
 * Holds one nullable string for the parent profile's DeX mode setting, registered under the code
 * Dex with priority 26; it stays null until assigned.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.dex

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Dex", priority = 26)
class DexPolicyEntity : AbstractKnoxPolicyEntity() {
    @FieldType("ParentProfileAllowDexMode")
    var parentProfileAllowDexMode: String? = null

    companion object
}
