/*
 * Declares the UpdateBugReport command, which has no fields, so all of its settings come from the
 * annotation.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.inv

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * The AE area is PRIMARY, the legacy area is NONE, and no inventory category or policy is applied.
 */
@CommandEntityType(
    code = "UpdateBugReport",
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.NONE,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY
)
/**
 * The class body is empty, so an instance carries only what AbstractCommandEntity provides.
 */
class UpdateBugReportCommandEntity : AbstractCommandEntity()
