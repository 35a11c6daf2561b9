/*
 * Declares the ResetMgpAccount command entity with no fields of its own. It is set for all AE
 * areas and no legacy area, with no policy application and no inventory category.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.mgp

import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType

/**
 * All of this command's settings sit in the annotation, and the class adds no state.
 */
@CommandEntityType(code = "ResetMgpAccount", areaAE = AreaType.ALL, areaLegacy = AreaType.NONE, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, inventoryCategory = [InventoryCategory.NONE])
class ResetMgpAccountCommandEntity : AbstractCommandEntity()
