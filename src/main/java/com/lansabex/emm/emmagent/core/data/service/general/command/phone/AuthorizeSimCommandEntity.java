package com.lansabex.emm.emmagent.core.data.service.general.command.phone;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * SIM 인증명령
 */
@CommandEntityType(
        code = "AuthorizeSim",
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.PRIMARY,
        applyPolicy = ApplyPolicy.APPLY_POLICY,
        inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class AuthorizeSimCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Authorize sim command entity.
     */
    public AuthorizeSimCommandEntity() {
    }
}
