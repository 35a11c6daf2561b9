/*
 * Declares the ManagedProfile policy entity, code "ManagedProfile" with priority 30, holding two
 * nullable string permissions that both start null. The two keys are marked the same way: both set
 * applyInitialPolicy = true and both carry @ValidateAllow.
 */
package com.lansabex.emm.emmagent.service.general.policy.managedprofile

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateAllow

@PolicyEntityType(code = "ManagedProfile", priority = 30)
class ManagedProfilePolicyEntity : AbstractPolicyEntity() {
    @FieldType(value = "AllowAddManagedProfile", applyInitialPolicy = true)
    @ValidateAllow
    var allowAddManagedProfile: String? = null

    @FieldType(value = "AllowRemoveManagedProfile", applyInitialPolicy = true)
    @ValidateAllow
    var allowRemoveManagedProfile: String? = null
}
