/*
 * Declares the ExitKiosk server command as an empty subclass of AbstractCommandEntity, so
 * everything specific to it is the attribute set in its annotation.
 */
package com.lansabex.emm.emmagent.service.general.command.kiosk;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Unlike the inventory update commands, it names the DEVICE_INFORMATION inventory category and
 * limits both areaAE and areaLegacy to PRIMARY.
 */
@CommandEntityType(code = "ExitKiosk", inventoryCategory = InventoryCategory.DEVICE_INFORMATION, areaAE = AreaType.PRIMARY, areaLegacy = AreaType.PRIMARY, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT)
public class ExitKioskCommandEntity extends AbstractCommandEntity {
}
