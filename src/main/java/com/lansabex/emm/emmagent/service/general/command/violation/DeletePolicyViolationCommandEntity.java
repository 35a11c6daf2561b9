/*
 * Declares a server command with no fields of its own, known by the code DeletePolicyViolation.
 * Its annotation sets no policy application, no inventory category, all areas for both areaAE and
 * areaLegacy, and no request after completion.
 */
package com.lansabex.emm.emmagent.service.general.command.violation;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(code = "DeletePolicyViolation", applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        inventoryCategory = InventoryCategory.NONE, areaAE = AreaType.ALL, areaLegacy = AreaType.ALL,
        report = ReportType.NO_REQUEST_AFTER_COMPLETED)
public class DeletePolicyViolationCommandEntity extends AbstractCommandEntity {
    // No field
}
