/*
 * Declares the UpdateInventory command through annotation metadata alone, with no fields: no
 * policy is applied, all areas are targeted in both AE and legacy modes, no inventory category is
 * set, and the report type is REQUEST_THEN_NO_REPORT.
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
		code = "UpdateInventory",
		inventoryCategory = InventoryCategory.NONE,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class UpdateInventoryCommandEntity extends AbstractCommandEntity {
}
