/*
 * Holds the SafetyNet attestation settings of a Knox policy as nullable properties, each tagged
 * with a FieldType name and, for two of them, a validation annotation. The class has no logic of
 * its own and is registered under code SafetyNet with priority 33.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.policy.safetynet

import AGENT.verification.VerificationFailureAction
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.knoxpolicy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable
import com.lansabex.emm.emmagent.core.data.validation.ValidateRange

@KnoxPolicyEntityType(code = "SafetyNet", priority = 33)
class SafetyNetPolicyEntity : AbstractKnoxPolicyEntity() {
    @field:FieldType("EnableSafetyNetAttestation")
    @field:ValidateEnable
    var enableAttestation: String? = null

    @field:FieldType("VerificationFailurePolicyAfterEnrollment")
    var verificationFailurePolicyAfterEnrollment //최초 단말 등록 이후
            : VerificationFailureAction? = null

    @field:FieldType("VerificationFailurePolicyDuringEnrollment")
    var verificationFailurePolicyDuringEnrollment //최초 단말 등록시
            : VerificationFailureAction? = null

    /**
     * The interval is kept as text, not a number, and stays null until assigned.
     */
    @field:FieldType("VerificationInterval")
    @field:ValidateRange
    var verificationInterval: String? = null

    companion object
}
