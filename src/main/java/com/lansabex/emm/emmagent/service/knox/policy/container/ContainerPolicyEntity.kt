package com.lansabex.emm.emmagent.service.knox.policy.container

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

/**
 * Defaults to 0 rather than null, unlike the other entities, but the type stays nullable, so null
 * can still be assigned.
 */
@KnoxPolicyEntityType(code = "Container", priority = 17)
class ContainerPolicyEntity : AbstractKnoxPolicyEntity() {
    /**
     * Specifies the time for which the Knox container can be turned off
     * by the user until it freezes automatically.
     */
    @FieldType("ManagedProfileMaximumTimeOff")
    var managedProfileMaximumTimeOff: Long? = 0L

}
