/*
 * Declares the UpdateCurrentLocation server command as an empty subclass of AbstractCommandEntity,
 * so everything specific to it is the attribute set in its annotation.
 */
package com.lansabex.emm.emmagent.service.general.command.inv;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Unlike UpdateAudit or UpdateLog, areaLegacy is PRIMARY rather than ALL, while areaAE stays ALL
 * and the other attributes match.
 */
@CommandEntityType(code = "UpdateCurrentLocation", inventoryCategory = InventoryCategory.NONE, areaAE = AreaType.ALL, areaLegacy = AreaType.PRIMARY, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT)
public class UpdateCurrentLocationCommandEntity extends AbstractCommandEntity {
}
