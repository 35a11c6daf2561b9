/*
 * Declares the ExchangeLicense command: unlike the inventory commands it applies policy, sets
 * mask, may run in the locked state, and names ExchangeLicenseRequestMessageDataEntity and
 * ExchangeLicenseResponseMessageDataEntity as its request and response bodies; AE mode covers all
 * areas while legacy mode covers none.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.license;

import AGENT.area.AreaType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
		applyPolicy = ApplyPolicy.APPLY_POLICY,
		areaAE = AreaType.ALL,
		areaLegacy = AreaType.NONE,
		code = "ExchangeLicense",
		inventoryCategory = InventoryCategory.NONE,
		mask = true,
		report = ReportType.REQUEST_THEN_NO_REPORT,
		requestBodyCls = ExchangeLicenseRequestMessageDataEntity.class,
		responseBodyCls = ExchangeLicenseResponseMessageDataEntity.class,
		supportOnLockedState = true)
public class ExchangeLicenseCommandEntity extends AbstractCommandEntity {
}
