/*
 * Request body for VerifyAttestationDataCommandEntity, holding a single attestation data string.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "VerifyAttestationDataRequestMessageData")
public class VerifyAttestationDataRequestMessageDataEntity extends AbstractEntity {
    
    @FieldType("AttestationData")
    private String attestationData;
    
    /**
     * The only way this class offers to set the value; no getter exists, and the string is stored
     * without checks.
     */
    public void setAttestationData(String attestationData) {
        this.attestationData = attestationData;
    }
}
