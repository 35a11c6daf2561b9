package com.lansabex.emm.emmagent.core.data.service.general.function.attestation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 어테스테이션 실행 명령
 */
@FunctionEntityType(code = "StartAttestation")
public class StartAttestationFunctionEntity extends FunctionEntity {

    /**
     * 어테스테이션 nonce
     */
    @FieldType(value = {"AttestationNonce"})
    private String attestationNonce;
    /**
     * 결과 에러 코드
     */
    @FieldType(value = {"AttestationServerErrorCode"})
    private String attestationServerErrorCode;
    /**
     * 결과 에러 메시지
     */
    @FieldType(value = {"AttestationServerErrorMessage"})
    private String attestationServerErrorMessage;
    
    /**
     * All three strings start null with this constructor.
     */
    public StartAttestationFunctionEntity() { }

    /**
     * @return 아이템의 어테스테이션 nonce을 획득한다.
     */
    public String getAttestationNonce() {
        // Returns null unless the value was set through the three-argument constructor.
        return attestationNonce;
    }

    /**
     * @return 아이템의 결과 에러 코드을 획득한다.
     */
    public String getAttestationServerErrorCode() {
        return attestationServerErrorCode;
    }

    /**
     * @return 아이템의 결과 에러 메시지을 획득한다.
     */
    public String getAttestationServerErrorMessage() {
        return attestationServerErrorMessage;
    }

    /**
     * 어테스테이션 실행 명령
     * @param attestationNonce 어테스테이션 nonce
     * @param attestationServerErrorCode 결과 에러 코드
     * @param attestationServerErrorMessage 결과 에러 메시지
     */
    public StartAttestationFunctionEntity(String attestationNonce, String attestationServerErrorCode,
                                          String attestationServerErrorMessage) {
        // Holds the nonce and any server error code and message together. Each may be null, and
        // none is checked here.
        super();
        this.attestationNonce = attestationNonce;
        this.attestationServerErrorCode = attestationServerErrorCode;
        this.attestationServerErrorMessage = attestationServerErrorMessage;
    }

}
