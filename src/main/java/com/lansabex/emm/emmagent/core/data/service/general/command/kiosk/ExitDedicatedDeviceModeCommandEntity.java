/*
 * Declares the ExitDedicatedDeviceMode command by annotation only: it targets the PRIMARY area in
 * AE mode and no area in legacy mode, applies no policy, and tags inventory category
 * DEVICE_INFORMATION; its annotation, base class and enums come from the core.command.server,
 * core.controller and core.inventory packages rather than the devicecommand package its kiosk
 * sibling uses.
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
		code = "ExitDedicatedDeviceMode",
		inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class ExitDedicatedDeviceModeCommandEntity extends AbstractCommandEntity {
}
