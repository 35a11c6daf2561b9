/*
 * Request body of VerifyAttestationDataCommandEntity, holding the attestation data string set
 * through setAttestationData.
 */
package com.lansabex.emm.emmagent.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

/**
 * Verify Attestation Data - Request
 */
@EntityType(code = "VerifyAttestationDataRequestMessageData")
public class VerifyAttestationDataRequestMessageDataEntity extends AbstractEntity {

    /**
     * Null until setAttestationData is called; the setter stores the given string as is, null
     * included.
     */
    @FieldType("AttestationData")
    private String attestationData;

    public void setAttestationData(String attestationData) {
        this.attestationData = attestationData;
    }
}
