/*
 * Holds a single nullable string setting for the Knox "Dex" policy, tagged with its FieldType key
 * and null until assigned.
 */
package com.lansabex.emm.emmagent.service.knox.policy.dex

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Dex", priority = 26)
class DexPolicyEntity : AbstractKnoxPolicyEntity() {

    /**
     * Specifies it if enables the DeX mode of the device.
     */
    @FieldType("ParentProfileAllowDexMode")
    var parentProfileAllowDexMode: String? = null
}
