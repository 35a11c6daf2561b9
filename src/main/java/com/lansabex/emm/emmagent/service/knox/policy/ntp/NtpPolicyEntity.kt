/*
 * Holds the parent-profile NTP settings as nullable strings on a subclass of
 * AbstractKnoxPolicyEntity, registered under code Ntp with priority 24. None of its fields carry a
 * validation annotation.
 */
package com.lansabex.emm.emmagent.service.knox.policy.ntp

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType

@KnoxPolicyEntityType(code = "Ntp", priority = 24)
class NtpPolicyEntity: AbstractKnoxPolicyEntity() {
    @FieldType("ParentProfileAllowNtp")
    var parentProfileAllowNtp: String? = null

    /**
     * The address, intervals, timeout and attempt count all stay as text, since the class does no
     * parsing or range check; null means unset.
     */
    @FieldType("ParentProfileNtpServerAddress")
    var parentProfileNtpServerAddress: String? = null

    @FieldType("ParentProfileNtpPollingInterval")
    var parentProfileNtpPollingInterval: String? = null

    @FieldType("ParentProfileNtpPollingIntervalShorter")
    var parentProfileNtpPollingIntervalShorter: String? = null

    @FieldType("ParentProfileNtpTimeout")
    var parentProfileNtpTimeout: String? = null

    @FieldType("ParentProfileNtpMaxAttempts")
    var parentProfileNtpMaxAttempts: String? = null
}
