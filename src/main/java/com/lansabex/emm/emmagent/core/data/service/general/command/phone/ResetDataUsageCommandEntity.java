package com.lansabex.emm.emmagent.core.data.service.general.command.phone;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * 데이터 사용량 초기화 명령
 */
@CommandEntityType(
        code = "ResetDataUsage",
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.PRIMARY,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class ResetDataUsageCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Reset data usage command entity.
     */
    public ResetDataUsageCommandEntity() {
    }
}
