/*
 * Holds four parent-profile roaming settings, for data, push, sync and voice calls, as nullable
 * strings on a subclass of AbstractKnoxPolicyEntity, registered under code Roaming with priority
 * 6.
 */
package com.lansabex.emm.emmagent.service.knox.policy.roaming

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Roaming", priority = 6)
class RoamingPolicyEntity: AbstractKnoxPolicyEntity() {
    /**
     * Each field defaults to null and carries no validation annotation.
     */
    @FieldType("ParentProfileAllowRoamingData")
    var parentProfileAllowRoamingData: String? = null

    @FieldType("ParentProfileAllowRoamingPush")
    var parentProfileAllowRoamingPush: String? = null

    @FieldType("ParentProfileAllowRoamingSync")
    var parentProfileAllowRoamingSync: String? = null

    @FieldType("ParentProfileAllowRoamingVoiceCalls")
    var parentProfileAllowRoamingVoiceCalls: String? = null
}
