/*
 * Declares the GetSafetyNetAttestationNonce command entity, with area NONE for the legacy setting
 * and ALL for the AE setting. It names its request and response body classes.
 * VerifySafetyNetAttestationDataCommandEntity lists this class as its previous command, so the two
 * are linked in that order.
 */
package com.lansabex.emm.emmagent.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * GetSafetyNetAttestationNonce command
 */
@CommandEntityType(
    code = "GetSafetyNetAttestationNonce",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    inventoryCategory = [InventoryCategory.NONE],
    areaLegacy = AreaType.NONE,
    areaAE = AreaType.ALL,
    requestBodyCls = GetSafetyNetAttestationNonceRequestMessageDataEntity::class,
    responseBodyCls = GetSafetyNetAttestationNonceResponseMessageDataEntity::class
)
class GetSafetyNetAttestationNonceCommandEntity : AbstractCommandEntity()
