/*
 * Holds a single remote-control setting as a nullable string on a subclass of
 * AbstractKnoxPolicyEntity, registered under code RemoteControl with priority 30.
 */
package com.lansabex.emm.emmagent.service.knox.policy.remotecontrol

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "RemoteControl", priority = 30)
class RemoteControlPolicyEntity: AbstractKnoxPolicyEntity() {
    @FieldType("AllowRemoteControl")
    var allowRemoteControl: String? = null
}
