/*
 * Declares the UpdateUnenrollCode command, an empty subclass whose annotation binds its request
 * and response entities and sets NOT_APPLY_POLICY.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Sets areaLegacy to ALL rather than PRIMARY and omits the before and after enrollment flags, so
 * those take the annotation's defaults.
 */
@CommandEntityType(code = "UpdateUnenrollCode", applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, requestBodyCls = UpdateUnenrollCodeRequestMessageDataEntity.class,
        responseBodyCls = UpdateUnenrollCodeResponseMessageDataEntity.class, mask = true, inventoryCategory = InventoryCategory.NONE, areaAE = AreaType.ALL, areaLegacy = AreaType.ALL)

public class UpdateUnenrollCodeCommandEntity extends AbstractCommandEntity
{
}
