/*
 * Carries a single nullable string setting for the Knox "EnterpriseFota" policy, tagged with its
 * FieldType key and null until set.
 */
package com.lansabex.emm.emmagent.service.knox.policy.efota

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

/**
 * Declared with priority 20; its field has no validation annotation.
 */
@KnoxPolicyEntityType(code = "EnterpriseFota", priority = 20)
class EnterpriseFotaPolicyEntity : AbstractKnoxPolicyEntity() {
    /**
     * Enable or disable Enterprise Firmware Over The Air feature
     */
    @FieldType("ParentProfileEnableEnterpriseFota")
    var parentProfileEnableEnterpriseFota: String? = null
}
