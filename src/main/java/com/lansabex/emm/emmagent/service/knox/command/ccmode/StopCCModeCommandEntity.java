/*
 * Declares the StopCCMode server command, the counterpart of StartCCModeCommandEntity, again with
 * no fields. It carries only its annotation settings.
 */
package com.lansabex.emm.emmagent.service.knox.command.ccmode;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Names StartCCModeCommandEntity as its opposite, so each of the two classes points at the other.
 * Every other attribute is the same as on the start command.
 */
@CommandEntityType(code="StopCCMode", oppositeCommandCls=StartCCModeCommandEntity.class, areaAE=AreaType.PRIMARY, areaLegacy=AreaType.PRIMARY, advancedLicense=true, applyPolicy=ApplyPolicyType.NOT_APPLY_POLICY, inventoryCategory=InventoryCategory.DEVICE_INFORMATION, report=ReportType.REQUEST_THEN_NO_REPORT)
public class StopCCModeCommandEntity extends AbstractCommandEntity {
	//no additional fields
}
