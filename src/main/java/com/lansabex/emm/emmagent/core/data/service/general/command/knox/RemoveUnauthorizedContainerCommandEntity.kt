/*
 * Declares the RemoveUnauthorizedContainer server command as a command entity with no fields of
 * its own, set for the primary legacy area, no AE area, no policy application and no inventory
 * category.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.knox

import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType

/**
 * The class body is empty, so the command carries only what this annotation and
 * AbstractCommandEntity give it.
 */
@CommandEntityType(code = "RemoveUnauthorizedContainer", areaAE = AreaType.NONE, areaLegacy = AreaType.PRIMARY, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, inventoryCategory = [InventoryCategory.NONE])
class RemoveUnauthorizedContainerCommandEntity : AbstractCommandEntity()
