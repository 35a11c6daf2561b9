/*
 * Declares a command entity with no fields of its own. All it carries is the metadata on its
 * CommandEntityType annotation: code ContentsUpdate, report type REQUEST_THEN_NO_REPORT, no policy
 * application, no inventory category, and area ALL for both the legacy and AE settings.
 */
package com.lansabex.emm.emmagent.service.general.command.mcm

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * ContentsUpdate command
 *
 */
@CommandEntityType(
        code = "ContentsUpdate",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        inventoryCategory = [InventoryCategory.NONE],
        areaLegacy = AreaType.ALL,
        areaAE = AreaType.ALL
)
class ContentsUpdateCommandEntity : AbstractCommandEntity()
