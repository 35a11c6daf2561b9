/*
 * Declares the UpdateInventory server command as an empty subclass of AbstractCommandEntity, so
 * everything specific to it is the attribute set in its annotation.
 */
package com.lansabex.emm.emmagent.service.general.command.inv;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Inventory category NONE, ALL for both areas, NOT_APPLY_POLICY and REQUEST_THEN_NO_REPORT,
 * matching UpdateDeviceInventory.
 */
@CommandEntityType(code = "UpdateInventory", inventoryCategory = InventoryCategory.NONE, areaAE = AreaType.ALL, areaLegacy = AreaType.ALL, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT)
public class UpdateInventoryCommandEntity extends AbstractCommandEntity {

}
