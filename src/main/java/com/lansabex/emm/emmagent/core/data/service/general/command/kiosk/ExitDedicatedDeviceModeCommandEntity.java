package com.lansabex.emm.emmagent.core.data.service.general.command.kiosk;

import AGENT.area.AreaType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * areaLegacy is NONE, as for ExitSharedDeviceMode, whereas ExitKiosk uses PRIMARY. All three use
 * DEVICE_INFORMATION as the inventory category.
 */
@CommandEntityType(
		applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
		areaAE = AreaType.PRIMARY,
		areaLegacy = AreaType.NONE,
		code = "ExitDedicatedDeviceMode",
		inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class ExitDedicatedDeviceModeCommandEntity extends AbstractCommandEntity {
}
