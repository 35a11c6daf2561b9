/*
 * Declares the UpdateEnterpriseFotaVersion command, which has no fields. Instead, its annotation
 * attaches a request body class and a response body class.
 */
package com.lansabex.emm.emmagent.service.general.command.efota;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * The areas are asymmetric: ALL for AE but only PRIMARY for legacy. requestBodyCls and
 * responseBodyCls tie this command to the two message data entities in this package.
 */
@CommandEntityType(
    code = "UpdateEnterpriseFotaVersion",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.PRIMARY,
    inventoryCategory = InventoryCategory.NONE,
    requestBodyCls = UpdateEnterpriseFotaVersionRequestMessageDataEntity.class,
    responseBodyCls = UpdateEnterpriseFotaVersionResponseMessageDataEntity.class
)
public class UpdateEnterpriseFotaVersionCommandEntity extends AbstractCommandEntity {}
