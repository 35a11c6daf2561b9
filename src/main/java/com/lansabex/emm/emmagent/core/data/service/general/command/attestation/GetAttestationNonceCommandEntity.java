/*
 * Declares the GetAttestationNonce device command, a field-less command whose request and response
 * bodies are GetAttestationNonceRequestMessageDataEntity and
 * GetAttestationNonceResponseMessageDataEntity; VerifyAttestationDataCommandEntity names it as its
 * previous command.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.attestation;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Targets the primary area in both modes, requests no report and applies no policy.
 */
@CommandEntityType(code = "GetAttestationNonce",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        requestBodyCls = GetAttestationNonceRequestMessageDataEntity.class,
        responseBodyCls = GetAttestationNonceResponseMessageDataEntity.class,
        inventoryCategory = InventoryCategory.NONE)
public class GetAttestationNonceCommandEntity extends AbstractCommandEntity {
}
