/*
 * Declares the SafetyNet policy as four nullable fields on an AbstractPolicyEntity. An enable flag
 * and an interval are Strings checked by ValidateEnable and ValidateRange. Two
 * VerificationFailureAction values are set separately for the enrollment phase and for the time
 * after it.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.safetynet

import AGENT.safetynet.VerificationFailureAction
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.data.validation.ValidateEnable
import com.lansabex.emm.emmagent.core.data.validation.ValidateRange

@PolicyEntityType(code = "SafetyNet", priority = 33)
class SafetyNetPolicyEntity : AbstractPolicyEntity() {
    @FieldType("EnableSafetyNetAttestation")
    @ValidateEnable
    var enableAttestation: String? = null

    /**
     * Typed as VerificationFailureAction rather than String and carries no validation annotation;
     * it stays null until assigned.
     */
    @FieldType("VerificationFailurePolicyAfterEnrollment")
    var verificationFailurePolicyAfterEnrollment: VerificationFailureAction? = null

    @FieldType("VerificationFailurePolicyDuringEnrollment")
    var verificationFailurePolicyDuringEnrollment: VerificationFailureAction? = null

    @FieldType("VerificationInterval")
    @ValidateRange
    var verificationInterval: String? = null

    companion object
}
