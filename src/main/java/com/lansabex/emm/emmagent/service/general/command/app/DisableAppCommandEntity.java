/*
 * Command entity coded "DisableApp" that carries one package name. Its annotation sets PRIMARY for
 * the legacy area and NONE for the AE area, uses REQUEST_THEN_NO_REPORT and NOT_APPLY_POLICY, and
 * names no request or response body class.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(code = "DisableApp", report = ReportType.REQUEST_THEN_NO_REPORT, inventoryCategory = InventoryCategory.NONE, areaLegacy = AreaType.PRIMARY, areaAE = AreaType.NONE, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY)
public class DisableAppCommandEntity extends AbstractCommandEntity {
	@FieldType(value = "PackageName", showAbbr = true)
	private String packageName;

	/**
	 * Returns null until something assigns the field, since this class declares no constructor or
	 * setter for it.
	 */
	public String getPackageName() {
		return packageName;
	}
}
