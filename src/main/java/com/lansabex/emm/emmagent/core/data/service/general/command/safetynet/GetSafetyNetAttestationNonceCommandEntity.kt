/*
 * Declares the GetSafetyNetAttestationNonce command entity. It names a request body that carries
 * the API type and a response body that carries an API key and a nonce.
 * VerifySafetyNetAttestationDataCommandEntity names this class as its previous command.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.safetynet

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.attestation.Cause
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotCompareViewRule
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToClientViewRule
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

@CommandEntityType(
    code = "GetSafetyNetAttestationNonce",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.NONE,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    requestBodyCls = GetSafetyNetAttestationNonceRequestMessageDataEntity::class,
    responseBodyCls = GetSafetyNetAttestationNonceResponseMessageDataEntity::class
)
class GetSafetyNetAttestationNonceCommandEntity : AbstractCommandEntity() {

    /**
     * Cause defaults to Cause.ADMIN, even though the type allows null. It carries both
     * DoNotCompareViewRule and DoNotSendToClientViewRule.
     */
    @DoNotCompareViewRule
    @DoNotSendToClientViewRule
    @FieldType("Cause")
    var cause: Cause? = Cause.ADMIN
}
