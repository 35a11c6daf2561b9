/*
 * Declares the UpdateLog command by annotation only, with no fields or body classes; it applies no
 * policy, targets all areas in AE and legacy modes, sets no inventory category and reports as
 * REQUEST_THEN_NO_REPORT.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.inv;

import AGENT.area.AreaType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
		applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
		areaAE = AreaType.ALL,
		areaLegacy = AreaType.ALL,
		code = "UpdateLog",
		inventoryCategory = InventoryCategory.NONE,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class UpdateLogCommandEntity extends AbstractCommandEntity {
}
