/*
 * Holds the RemoteControl Knox policy, registered with priority 30, as one nullable string setting
 * keyed AllowRemoteControl, with no validation annotation and null until assigned.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.remotecontrol

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "RemoteControl", priority = 30)
class RemoteControlPolicyEntity : AbstractKnoxPolicyEntity() {
    companion object

    @FieldType("AllowRemoteControl")
    var allowRemoteControl: String? = null

}
