/*
 * Declares the ExchangeLicense server command, which has no fields of its own; its annotation
 * binds it to ExchangeLicenseRequestMessageDataEntity as request body and
 * ExchangeLicenseResponseMessageDataEntity as response body.
 */
package com.lansabex.emm.emmagent.service.general.command.license;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Differs from the inventory commands: areaLegacy is NONE, applyPolicy is APPLY_POLICY, and mask
 * is true; changing either body class changes which entity carries the exchanged data.
 */
@CommandEntityType(code = "ExchangeLicense",
        inventoryCategory = InventoryCategory.NONE,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.NONE,
        applyPolicy = ApplyPolicyType.APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        mask = true,
        requestBodyCls = ExchangeLicenseRequestMessageDataEntity.class,
        responseBodyCls = ExchangeLicenseResponseMessageDataEntity.class)
public class ExchangeLicenseCommandEntity extends AbstractCommandEntity {
}
