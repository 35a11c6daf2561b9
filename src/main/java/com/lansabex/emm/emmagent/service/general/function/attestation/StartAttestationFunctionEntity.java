package com.lansabex.emm.emmagent.service.general.function.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * KeyAttestation 시작과 관련한 FunctionEntity
 */
@FunctionEntityType(code = "StartAttestation")
public class StartAttestationFunctionEntity extends FunctionEntity {
    /**
     * 난수 값
     */
    @FieldType("AttestationNonce")
    private String attestationNonce;

    /**
     * 서버 응답 결과
     */
    @FieldType("AttestationServerErrorCode")
    private String attestationServerErrorCode;

    /**
     * 서버 응답 메세지
     */
    @FieldType("AttestationServerErrorMessage")
    private String attestationServerErrorMessage;

    /**
     * KeyAttestation 시작과 관련된 Default Constructor
     */
    public StartAttestationFunctionEntity() {
    }

    /**
     * KeyAttestation 시작에 필요한 파라미터와 함께 전달
     *
     * @param attestationNonce              난수 값
     * @param attestationServerErrorCode    서버 응답 결과
     * @param attestationServerErrorMessage 서버 응답 메세지
     */
    public StartAttestationFunctionEntity(String attestationNonce, String attestationServerErrorCode, String attestationServerErrorMessage) {
        // All three values are stored as passed. None is checked for null or against the others,
        // so a nonce can arrive together with an error code and message.
        this.attestationNonce = attestationNonce;
        this.attestationServerErrorCode = attestationServerErrorCode;
        this.attestationServerErrorMessage = attestationServerErrorMessage;
    }

    /**
     * Returned exactly as stored; null when the no-argument constructor was used.
     */
    public String getAttestationNonce() {
        return attestationNonce;
    }

    /**
     * Null when no server result was given; this class sets no default code.
     */
    public String getAttestationServerErrorCode() {
        return attestationServerErrorCode;
    }

    public String getAttestationServerErrorMessage() {
        return attestationServerErrorMessage;
    }

}
