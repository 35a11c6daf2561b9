/*
 * Holds the Roaming Knox policy, registered with priority 6, as four nullable string settings for
 * roaming data, push, sync and voice calls, each applying to the parent profile and keyed by its
 * PascalCase property name; unset values stay null.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.roaming

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Roaming", priority = 6)
class RoamingPolicyEntity : AbstractKnoxPolicyEntity() {
    companion object

    @FieldType("ParentProfileAllowRoamingData")
    var parentProfileAllowRoamingData: String? = null

    @FieldType("ParentProfileAllowRoamingPush")
    var parentProfileAllowRoamingPush: String? = null

    @FieldType("ParentProfileAllowRoamingSync")
    var parentProfileAllowRoamingSync: String? = null

    @FieldType("ParentProfileAllowRoamingVoiceCalls")
    var parentProfileAllowRoamingVoiceCalls: String? = null

}
