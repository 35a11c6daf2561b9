/*
 * Declares the UpdateAgent device command, which has no fields of its own and instead links a
 * request body type and a response body type.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * areaAE is ALL while areaLegacy stays PRIMARY, so the target area differs between the two area
 * modes, unlike the app commands beside it that use PRIMARY in both.
 */
@CommandEntityType(code = "UpdateAgent",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.PRIMARY,
        requestBodyCls = UpdateAgentRequestMessageDataEntity.class,
        responseBodyCls = UpdateAgentResponseMessageDataEntity.class,
        inventoryCategory = InventoryCategory.NONE)
public class UpdateAgentCommandEntity extends AbstractCommandEntity {
}
