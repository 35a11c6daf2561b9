/*
 * Describes the VerifyAttestationData command, which declares GetAttestationNonceCommandEntity as
 * its previous command. It carries a nonce, with a request body holding the attestation data and a
 * response body holding the result. It runs in the primary area in AE and legacy modes, applies no
 * policy and sends a request with no later report.
 */
package com.lansabex.emm.emmagent.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Verify Attestation Data
 */
@CommandEntityType(
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        code = "VerifyAttestationData",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE,
        previousCommandCls = GetAttestationNonceCommandEntity.class,
        requestBodyCls = VerifyAttestationDataRequestMessageDataEntity.class,
        responseBodyCls = VerifyAttestationDataResponseMessageDataEntity.class
)
public class VerifyAttestationDataCommandEntity extends AbstractCommandEntity {

    @FieldType("AttestationNonce")
    private String attestationNonce;

    /**
     * The no-argument form leaves the nonce null.
     */
    public VerifyAttestationDataCommandEntity() {
    }

    public VerifyAttestationDataCommandEntity(String attestationNonce) {
        this.attestationNonce = attestationNonce;
    }
}
