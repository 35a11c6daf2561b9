/*
 * Response body of GetAttestationNonceCommandEntity, holding the nonce together with the
 * attestation server's error code and message fields, all three only read here.
 */
package com.lansabex.emm.emmagent.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * Get Attestation Nonce - Response
 */
@EntityType(code = "GetAttestationNonceResponseMessageData")
public class GetAttestationNonceResponseMessageDataEntity extends AbstractEntity {

    /**
     * Shares the "AttestationNonce" key with the field of VerifyAttestationDataCommandEntity, the
     * command that names GetAttestationNonce as its previous command.
     */
    @FieldType("AttestationNonce")
    private String attestationNonce;

    @FieldType("AttestationServerErrorCode")
    private String attestationServerErrorCode;

    @FieldType("AttestationServerErrorMessage")
    private String attestationServerErrorMessage;

    public String getAttestationNonce() {
        return attestationNonce;
    }

    public String getAttestationServerErrorCode() {
        return attestationServerErrorCode;
    }

    public String getAttestationServerErrorMessage() {
        return attestationServerErrorMessage;
    }
}
