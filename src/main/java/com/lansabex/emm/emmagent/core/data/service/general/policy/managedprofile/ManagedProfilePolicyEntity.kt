/*
 * Declares the ManagedProfile policy as two nullable String allow-settings on an
 * AbstractPolicyEntity, each with ValidateAllow and mapped by FieldType with applyInitialPolicy =
 * true.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.managedprofile

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateAllow

@PolicyEntityType(code = "ManagedProfile", priority = 30)
class ManagedProfilePolicyEntity : AbstractPolicyEntity() {
    /**
     * Both fields start null, so neither holds a setting until one is assigned.
     */
    @FieldType(value = "AllowAddManagedProfile", applyInitialPolicy = true)
    @ValidateAllow
    var allowAddManagedProfile: String? = null

    @FieldType(value = "AllowRemoveManagedProfile", applyInitialPolicy = true)
    @ValidateAllow
    var allowRemoveManagedProfile: String? = null

    companion object
}
