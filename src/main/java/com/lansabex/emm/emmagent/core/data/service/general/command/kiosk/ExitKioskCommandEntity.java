/*
 * Declares the ExitKiosk command by annotation only, with no fields: it applies no policy, targets
 * the PRIMARY area in both AE and legacy modes, tags inventory category DEVICE_INFORMATION, and
 * reports as REQUEST_THEN_NO_REPORT.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.kiosk;

import AGENT.area.AreaType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
		applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
		areaAE = AreaType.PRIMARY,
		areaLegacy = AreaType.PRIMARY,
		code = "ExitKiosk",
		inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class ExitKioskCommandEntity extends AbstractCommandEntity {
}
