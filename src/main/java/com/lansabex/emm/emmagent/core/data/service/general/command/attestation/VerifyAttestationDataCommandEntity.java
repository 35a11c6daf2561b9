/*
 * Declares the VerifyAttestationData device command, which carries an attestation nonce, links its
 * own request and response bodies and names GetAttestationNonceCommandEntity as its previous
 * command.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.attestation;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(code = "VerifyAttestationData",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        requestBodyCls = VerifyAttestationDataRequestMessageDataEntity.class,
        responseBodyCls = VerifyAttestationDataResponseMessageDataEntity.class,
        previousCommandCls = GetAttestationNonceCommandEntity.class,
        inventoryCategory = InventoryCategory.NONE)
public class VerifyAttestationDataCommandEntity extends AbstractCommandEntity {
    
    /**
     * No getter is declared, so in this class the nonce is written only by the one-argument
     * constructor.
     */
    @FieldType("AttestationNonce")
    private String attestationNonce;
    
    /**
     * Leaves the nonce null.
     */
    public VerifyAttestationDataCommandEntity() {
    }
    
    /**
     * Stores the nonce as given, including null.
     */
    public VerifyAttestationDataCommandEntity(String attestationNonce) {
        this.attestationNonce = attestationNonce;
    }
}
