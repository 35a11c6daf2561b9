package com.lansabex.emm.emmagent.service.general.command.lock;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * LockScreen command entity class.
 */
@CommandEntityType(
        code = "LockScreen",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = {InventoryCategory.NONE}
)
public class LockScreenCommandEntity extends AbstractCommandEntity {
}
