package com.lansabex.emm.emmagent.core.data.service.general.command.inv

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * Applies to ALL areas under both areaAE and areaLegacy, unlike the other commands here.
 */
@CommandEntityType(
    code = "UpdateDevicePublicKey",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.ALL,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY
)
class UpdateDevicePublicKeyCommandEntity : AbstractCommandEntity() {
    /**
     * This is a body property, not a constructor parameter, so it stays null until assigned. It
     * carries DoNotLogViewRule, as KioskExitCode does.
     */
    @field:FieldType("DevicePublicKey")
    @field:DoNotLogViewRule
    var devicePublicKey: String? = null
}
