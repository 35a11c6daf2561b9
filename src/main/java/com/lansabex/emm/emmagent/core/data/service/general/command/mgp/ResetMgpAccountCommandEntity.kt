package com.lansabex.emm.emmagent.core.data.service.general.command.mgp

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * Has no fields. Area is ALL for AE but NONE for legacy.
 */
@CommandEntityType(code = "ResetMgpAccount", areaAE = AreaType.ALL, areaLegacy = AreaType.NONE, applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, inventoryCategory = InventoryCategory.NONE)
class ResetMgpAccountCommandEntity : AbstractCommandEntity()
