/*
 * Holds the Phone Knox policy, registered under code Phone with priority 5, as eight nullable
 * string settings for airplane mode, calls and SMS or MMS traffic, each scoped to the parent
 * profile and null until assigned.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.phone

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

/**
 * 폰 관련된 제어를 담당한다.
 *
 */
@KnoxPolicyEntityType(code = "Phone", priority = 5)
class PhonePolicyEntity : AbstractKnoxPolicyEntity() {
    /**
     * The companion object is empty, so it adds no state; it only gives the class a Companion that
     * extensions can target.
     */
    companion object

    @FieldType("ParentProfileAllowAirplaneMode")
    var parentProfileAllowAirplaneMode: String? = null

    @FieldType("ParentProfileAllowCall")
    var parentProfileAllowCall: String? = null

    @FieldType("ParentProfileAllowCallDo")
    var parentProfileAllowCallDo: String? = null

    @FieldType("ParentProfileAllowIncomingMms")
    var parentProfileAllowIncomingMms: String? = null

    @FieldType("ParentProfileAllowIncomingSms")
    var parentProfileAllowIncomingSms: String? = null

    @FieldType("ParentProfileAllowOutgoingMms")
    var parentProfileAllowOutgoingMms: String? = null

    @FieldType("ParentProfileAllowOutgoingSms")
    var parentProfileAllowOutgoingSms: String? = null

    @FieldType("ParentProfileAllowSms")
    var parentProfileAllowSms: String? = null

}
