/*
 * Response body for GetAttestationNonceCommandEntity, with Lombok getters for the nonce and for an
 * attestation server error code and message.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import lombok.Getter;

@EntityType(code = "GetAttestationNonceResponseMessageData")
@Getter
public class GetAttestationNonceResponseMessageDataEntity extends AbstractEntity {
    
    @FieldType("AttestationNonce")
    private String attestationNonce;
    
    /**
     * These two error fields use the same field type names as those in
     * VerifyAttestationDataResponseMessageDataEntity.
     */
    @FieldType("AttestationServerErrorCode")
    private String attestationServerErrorCode;
    
    @FieldType("AttestationServerErrorMessage")
    private String attestationServerErrorMessage;
}
