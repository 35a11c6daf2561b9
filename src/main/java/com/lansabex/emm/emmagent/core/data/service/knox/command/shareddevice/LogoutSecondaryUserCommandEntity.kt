package com.lansabex.emm.emmagent.core.data.service.knox.command.shareddevice

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * Has no body. The code, the two areas, the report mode, the policy setting and the inventory
 * category in this annotation are everything this command declares.
 */
@CommandEntityType(
    code="LogoutSecondaryUser",
    areaAE= AreaType.MANAGED,
    areaLegacy= AreaType.NONE,
    report= ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy= ApplyPolicy.NOT_APPLY_POLICY,
    inventoryCategory= InventoryCategory.NONE
)
class LogoutSecondaryUserCommandEntity : AbstractCommandEntity()
