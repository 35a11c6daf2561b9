package com.lansabex.emm.emmagent.core.data.service.general.command.phone;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Call 수 초기화 명령
 */
@CommandEntityType(
        code = "ResetCallsCount",
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.ALL,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class ResetCallsCountCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Reset calls count command entity.
     */
    public ResetCallsCountCommandEntity() {
    }
}
