/*
 * Carries one Knox container setting, the managed profile maximum time off, as a nullable Long.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.container

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Container", priority = 17)
class ContainerPolicyEntity : AbstractKnoxPolicyEntity() {
    /**
     * Defaults to 0, not null, so an untouched entity holds zero.
     */
    @FieldType("ManagedProfileMaximumTimeOff")
    var managedProfileMaximumTimeOff: Long? = 0

    companion object
}
