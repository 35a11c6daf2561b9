package com.lansabex.emm.emmagent.service.general.command.attestation;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Get Attestation Nonce
 */
@CommandEntityType(
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        code = "GetAttestationNonce",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE,
        requestBodyCls = GetAttestationNonceRequestMessageDataEntity.class,
        responseBodyCls = GetAttestationNonceResponseMessageDataEntity.class
)
public class GetAttestationNonceCommandEntity extends AbstractCommandEntity {
}
