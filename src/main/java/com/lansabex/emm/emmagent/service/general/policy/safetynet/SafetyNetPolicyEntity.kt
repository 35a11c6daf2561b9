/*
 * Declares the SafetyNet policy entity, code "SafetyNet" with priority 33. It holds an enable flag
 * and a verification interval as validated strings, plus two failure policies typed
 * AttestationFailurePolicy from the attestation package. All four properties start null.
 */
package com.lansabex.emm.emmagent.service.general.policy.safetynet

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable
import com.lansabex.emm.emmagent.core.support.validate.ValidateRange
import com.lansabex.emm.emmagent.service.general.policy.attestation.AttestationFailurePolicy

@PolicyEntityType(code = "SafetyNet", priority = 33)
class SafetyNetPolicyEntity : AbstractPolicyEntity() {
    /**
     * The key "EnableSafetyNetAttestation" differs from the property name, so renaming the
     * property leaves this key unchanged.
     */
    @FieldType("EnableSafetyNetAttestation")
    @ValidateEnable
    var enableAttestation: String? = null

    @FieldType("VerificationInterval")
    @ValidateRange
    var verificationInterval: String? = null

    /**
     * Neither failure-policy field carries a validator annotation, unlike the two string fields
     * above.
     */
    @FieldType("VerificationFailurePolicyAfterEnrollment")
    var verificationFailurePolicyAfterEnrollment: AttestationFailurePolicy? = null

    @FieldType("VerificationFailurePolicyDuringEnrollment")
    var verificationFailurePolicyDuringEnrollment: AttestationFailurePolicy? = null
}
