package com.lansabex.emm.emmagent.core.data.service.general.command.knox

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * Has no fields, so the code string alone identifies the request. The area is NONE for AE but
 * PRIMARY for legacy.
 */
@CommandEntityType(code = "RemoveUnauthorizedContainer", areaAE = AreaType.NONE, areaLegacy = AreaType.PRIMARY, applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, inventoryCategory = InventoryCategory.NONE)
class RemoveUnauthorizedContainerCommandEntity : AbstractCommandEntity()
