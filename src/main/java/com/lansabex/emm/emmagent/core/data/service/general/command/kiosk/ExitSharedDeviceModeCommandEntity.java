package com.lansabex.emm.emmagent.core.data.service.general.command.kiosk;

import AGENT.area.AreaType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Same settings as ExitDedicatedDeviceMode apart from code: areaAE is PRIMARY and areaLegacy is
 * NONE.
 */
@CommandEntityType(
		applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
		areaAE = AreaType.PRIMARY,
		areaLegacy = AreaType.NONE,
		code = "ExitSharedDeviceMode",
		inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class ExitSharedDeviceModeCommandEntity extends AbstractCommandEntity {
}
