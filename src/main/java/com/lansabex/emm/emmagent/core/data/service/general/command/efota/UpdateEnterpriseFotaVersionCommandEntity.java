/*
 * Declares the UpdateEnterpriseFotaVersion command, which has no fields. It names a request body
 * class with a customer code and model number, and a response body class with a corp id and target
 * firmware version. It targets all AE areas but only the primary legacy area.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.efota;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
        code = "UpdateEnterpriseFotaVersion",
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        requestBodyCls = UpdateEnterpriseFotaVersionRequestMessageDataEntity.class,
        responseBodyCls = UpdateEnterpriseFotaVersionResponseMessageDataEntity.class
)
public class UpdateEnterpriseFotaVersionCommandEntity extends AbstractCommandEntity{
}
