package com.lansabex.emm.emmagent.service.knox.policy.safetynet

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.knox.policy.AbstractKnoxPolicyEntity
import com.lansabex.emm.emmagent.core.profile.knox.policy.KnoxPolicyEntityType
import com.lansabex.emm.emmagent.core.support.validate.ValidateEnable
import com.lansabex.emm.emmagent.core.support.validate.ValidateRange
import com.lansabex.emm.emmagent.service.general.policy.attestation.AttestationFailurePolicy

/**
 * Safety Net 설정 정책입니다.
 *
 * @property enableAttestation Safety Net을 사용 유무입니다.
 * @property verificationFailurePolicyAfterEnrollment Enroll 이후 Safety Net 검증 실패시 처리 방식입니다.
 * @property verificationFailurePolicyDuringEnrollment Enrollment 과정에서 Safety Net 검증 실패시 처리 방식입니다.
 * @property verificationInterval Safety Net 검증 간격입니다.
 */
@KnoxPolicyEntityType(
    code = "SafetyNet",
    priority = 33,
)
/**
 * Every field is nullable and starts as null. Only the enable flag and the interval carry
 * validation annotations.
 */
class SafetyNetPolicyEntity : AbstractKnoxPolicyEntity() {

    @ValidateEnable
    @FieldType("EnableSafetyNetAttestation")
    var enableAttestation: String? = null

    /**
     * The after-enrollment and during-enrollment failure handling are separate fields of the same
     * AttestationFailurePolicy type, so each can be set independently.
     */
    @FieldType("VerificationFailurePolicyAfterEnrollment")
    var verificationFailurePolicyAfterEnrollment: AttestationFailurePolicy? = null

    @FieldType("VerificationFailurePolicyDuringEnrollment")
    var verificationFailurePolicyDuringEnrollment: AttestationFailurePolicy? = null

    @ValidateRange
    @FieldType("VerificationInterval")
    var verificationInterval: String? = null
}
