/*
 * Holds the Ntp Knox policy, registered with priority 24, as six nullable string settings that all
 * apply to the parent profile, each carrying a FieldType key matching its property name; none has
 * a validation annotation.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.ntp

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Ntp", priority = 24)
class NtpPolicyEntity : AbstractKnoxPolicyEntity() {
    companion object
    @FieldType("ParentProfileAllowNtp")
    var parentProfileAllowNtp: String? = null

    /**
     * Attempts, intervals and timeout are kept as text, and this class applies no numeric parsing
     * or range to them.
     */
    @FieldType("ParentProfileNtpMaxAttempts")
    var parentProfileNtpMaxAttempts: String? = null

    @FieldType("ParentProfileNtpPollingInterval")
    var parentProfileNtpPollingInterval: String? = null

    @FieldType("ParentProfileNtpPollingIntervalShorter")
    var parentProfileNtpPollingIntervalShorter: String? = null

    @FieldType("ParentProfileNtpServerAddress")
    var parentProfileNtpServerAddress: String? = null

    @FieldType("ParentProfileNtpTimeout")
    var parentProfileNtpTimeout: String? = null

}
