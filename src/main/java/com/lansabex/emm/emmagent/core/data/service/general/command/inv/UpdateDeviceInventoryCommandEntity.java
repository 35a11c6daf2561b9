/*
 * Declares the UpdateDeviceInventory command by annotation only, with no fields or body classes:
 * no policy is applied, AE and legacy modes both target all areas, no inventory category is set,
 * and the report type is REQUEST_THEN_NO_REPORT.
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
		code = "UpdateDeviceInventory",
		inventoryCategory = InventoryCategory.NONE,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class UpdateDeviceInventoryCommandEntity extends AbstractCommandEntity {
}
