/*
 * Declares the VerifySafetyNetAttestationData command entity, with area NONE for the legacy
 * setting and ALL for the AE setting. Its annotation names its request and response body classes.
 * It lists GetSafetyNetAttestationNonceCommandEntity as the previous command class, the command
 * whose response entity holds the nonce.
 */
package com.lansabex.emm.emmagent.service.general.command.safetynet

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * VerifySafetyNetAttestationData command
 */
@CommandEntityType(
    code = "VerifySafetyNetAttestationData",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    inventoryCategory = [InventoryCategory.NONE],
    areaLegacy = AreaType.NONE,
    areaAE = AreaType.ALL,
    requestBodyCls = VerifySafetyNetAttestationDataRequestMessageDataEntity::class,
    responseBodyCls = VerifySafetyNetAttestationDataResponseMessageDataEntity::class,
    previousCommandCls = [GetSafetyNetAttestationNonceCommandEntity::class]
)
class VerifySafetyNetAttestationDataCommandEntity : AbstractCommandEntity()
