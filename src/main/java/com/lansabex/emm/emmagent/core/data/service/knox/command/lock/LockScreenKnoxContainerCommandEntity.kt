/*
 * Declares the command "LockScreenKnoxContainer", which has no fields and uses
 * REQUEST_THEN_NO_REPORT and NOT_APPLY_POLICY, like the certificate commands.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.lock

import AGENT.devicecommand.ApplyPolicy
import AGENT.devicecommand.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * Unlike the certificate commands, areaLegacy here is MANAGED, the same as areaAE.
 */
@CommandEntityType(
    code = "LockScreenKnoxContainer",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    areaLegacy = AreaType.MANAGED,
    areaAE = AreaType.MANAGED,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
)
class LockScreenKnoxContainerCommandEntity : AbstractCommandEntity()
