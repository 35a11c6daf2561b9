/*
 * Declares the StartCCMode server command as a subclass of AbstractCommandEntity with no fields of
 * its own. All of its settings are in the class annotation, which names StopCCModeCommandEntity as
 * its opposite.
 */
package com.lansabex.emm.emmagent.service.knox.command.ccmode;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Apart from code and oppositeCommandCls, these values match the Stop command attribute for
 * attribute, including advancedLicense=true and the PRIMARY areas.
 */
@CommandEntityType(code="StartCCMode", oppositeCommandCls=StopCCModeCommandEntity.class, areaAE=AreaType.PRIMARY, areaLegacy=AreaType.PRIMARY, advancedLicense=true, applyPolicy=ApplyPolicyType.NOT_APPLY_POLICY, inventoryCategory=InventoryCategory.DEVICE_INFORMATION, report=ReportType.REQUEST_THEN_NO_REPORT)
public class StartCCModeCommandEntity extends AbstractCommandEntity {
	//no additional fields
}
