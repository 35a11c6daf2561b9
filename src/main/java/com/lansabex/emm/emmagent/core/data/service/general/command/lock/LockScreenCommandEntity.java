package com.lansabex.emm.emmagent.core.data.service.general.command.lock;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * The type Lock screen command entity.
 */
@CommandEntityType(
        code = "LockScreen",
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.PRIMARY,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class LockScreenCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Lock screen command entity.
     */
    public LockScreenCommandEntity() {
    }
}
