/*
 * Declares the ExitSharedDeviceMode command with the same settings as ExitDedicatedDeviceMode:
 * PRIMARY area in AE mode, no area in legacy mode, no policy applied, inventory category
 * DEVICE_INFORMATION; its annotation, base class and ApplyPolicyType enum come from
 * core.command.server rather than the devicecommand package.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.kiosk;

import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;

@CommandEntityType(
		applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
		areaAE = AreaType.PRIMARY,
		areaLegacy = AreaType.NONE,
		code = "ExitSharedDeviceMode",
		inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class ExitSharedDeviceModeCommandEntity extends AbstractCommandEntity {
}
