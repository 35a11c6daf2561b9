/*
 * Response body of VerifyAttestationDataCommandEntity, giving the attestation result as an
 * EmmErrorCode plus the attestation server's error code and message strings, all read-only here.
 */
package com.lansabex.emm.emmagent.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;

/**
 * Verify Attestation Data - Response
 */
@EntityType(code = "VerifyAttestationDataResponseMessageData")
public class VerifyAttestationDataResponseMessageDataEntity extends AbstractEntity {

    /**
     * Typed as EmmErrorCode rather than a string, unlike the two server error fields below; it is
     * null until assigned from outside.
     */
    @FieldType("AttestationResult")
    private EmmErrorCode attestationResult;

    @FieldType("AttestationServerErrorCode")
    private String attestationServerErrorCode;

    @FieldType("AttestationServerErrorMessage")
    private String attestationServerErrorMessage;

    public EmmErrorCode getAttestationResult() {
        return attestationResult;
    }

    public String getAttestationServerErrorCode() {
        return attestationServerErrorCode;
    }

    public String getAttestationServerErrorMessage() {
        return attestationServerErrorMessage;
    }
}
