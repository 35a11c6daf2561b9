/*
 * Holds one nullable string for the parent profile's enterprise FOTA setting, registered as
 * EnterpriseFota with priority 20; the empty companion object adds no members.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.efota

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "EnterpriseFota", priority = 20)
class EnterpriseFotaPolicyEntity : AbstractKnoxPolicyEntity() {
    @FieldType("ParentProfileEnableEnterpriseFota")
    var parentProfileEnableEnterpriseFota: String? = null

    companion object
}
