/*
 * Response body for VerifyAttestationDataCommandEntity, exposing through Lombok getters an
 * attestation result typed as PolicyConditionType plus a server error code and message.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.attestation;

import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

import lombok.Getter;

@EntityType(code = "VerifyAttestationDataResponseMessageData")
@Getter
public class VerifyAttestationDataResponseMessageDataEntity extends AbstractEntity {
    
    /**
     * The result is a PolicyConditionType value rather than a boolean or string, and it stays null
     * if never set.
     */
    @FieldType("AttestationResult")
    private PolicyConditionType attestationResult;
    
    @FieldType("AttestationServerErrorCode")
    private String attestationServerErrorCode;
    
    @FieldType("AttestationServerErrorMessage")
    private String attestationServerErrorMessage;
}
