/*
 * Declares the ContentsUpdate command entity with no fields of its own. Its annotation targets all
 * areas in both the AE and legacy settings, asks for no policy application and names no inventory
 * category.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.mcm

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * ContentsUpdate command entity
 */
@CommandEntityType(
    code = "ContentsUpdate",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.ALL,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE
)
/**
 * The body is empty, so the command carries nothing beyond what AbstractCommandEntity provides.
 */
class ContentsUpdateCommandEntity : AbstractCommandEntity()
