/*
 * Declares the VerifySafetyNetAttestationData command entity, which has no fields of its own. It
 * names GetSafetyNetAttestationNonceCommandEntity as its previous command and pairs with its own
 * request and response data classes.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.safetynet

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * Like the nonce command, it covers all AE areas and no legacy area.
 */
@CommandEntityType(
    code = "VerifySafetyNetAttestationData",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.NONE,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    requestBodyCls = VerifySafetyNetAttestationDataRequestMessageDataEntity::class,
    responseBodyCls = VerifySafetyNetAttestationDataResponseMessageDataEntity::class,
    previousCommandCls = GetSafetyNetAttestationNonceCommandEntity::class
)
class VerifySafetyNetAttestationDataCommandEntity : AbstractCommandEntity()
