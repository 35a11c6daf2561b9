package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Update Agent
 */
@CommandEntityType(areaAE = AreaType.ALL,
        areaLegacy = AreaType.PRIMARY,
        code = "UpdateAgent",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE,
        requestBodyCls = UpdateAgentRequestMessageDataEntity.class,
        responseBodyCls = UpdateAgentResponseMessageDataEntity.class
)
public class UpdateAgentCommandEntity extends AbstractCommandEntity {
}
