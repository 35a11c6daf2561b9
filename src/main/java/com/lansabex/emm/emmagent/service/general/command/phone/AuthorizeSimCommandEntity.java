package com.lansabex.emm.emmagent.service.general.command.phone;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * AuthorizeSim command entity class.
 */
@CommandEntityType(
        code = "AuthorizeSim",
        applyPolicy = ApplyPolicyType.APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.DEVICE_INFORMATION
)
public class AuthorizeSimCommandEntity extends AbstractCommandEntity {
}
