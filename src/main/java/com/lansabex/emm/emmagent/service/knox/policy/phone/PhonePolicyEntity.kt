/*
 * Holds parent-profile SMS, MMS, call and airplane-mode settings as nullable strings on a subclass
 * of AbstractKnoxPolicyEntity, registered under code Phone with priority 5, the lowest priority in
 * these files.
 */
package com.lansabex.emm.emmagent.service.knox.policy.phone

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Phone", priority = 5)
class PhonePolicyEntity: AbstractKnoxPolicyEntity() {
    @FieldType("ParentProfileAllowIncomingSms")
    var parentProfileAllowIncomingSms: String? = null

    @FieldType("ParentProfileAllowOutgoingSms")
    var parentProfileAllowOutgoingSms: String? = null

    @FieldType("ParentProfileAllowIncomingMms")
    var parentProfileAllowIncomingMms: String? = null

    @FieldType("ParentProfileAllowOutgoingMms")
    var parentProfileAllowOutgoingMms: String? = null

    /**
     * ParentProfileAllowSms sits beside the separate incoming and outgoing SMS fields, but the
     * class does not link their values, so each one is set on its own.
     */
    @FieldType("ParentProfileAllowSms")
    var parentProfileAllowSms: String? = null

    @FieldType("ParentProfileAllowCallDo")
    var parentProfileAllowCallDo: String? = null

    @FieldType("ParentProfileAllowAirplaneMode")
    var parentProfileAllowAirplaneMode: String? = null

    @FieldType("ParentProfileAllowCall")
    var parentProfileAllowCall: String? = null
}
