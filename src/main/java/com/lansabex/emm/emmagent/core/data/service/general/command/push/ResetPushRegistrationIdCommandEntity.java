package com.lansabex.emm.emmagent.core.data.service.general.command.push;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Push Registration ID 초기화 명령
 */
@CommandEntityType(
        code = "ResetPushRegistrationId",
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.PRIMARY,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class ResetPushRegistrationIdCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Reset push registration id command entity.
     */
    public ResetPushRegistrationIdCommandEntity() {
    }
}
