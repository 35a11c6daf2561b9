/*
 * Server command entity coded "AppInfo" that carries a package name, a cause and an optional
 * container id. Its annotation names AppInfoRequestMessageDataEntity and
 * AppInfoResponseMessageDataEntity as the request and response body classes, sets ALL for both
 * area settings and NOT_APPLY_POLICY. Fields are set only through the constructors and exposed
 * only through getters.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(code = "AppInfo", report = ReportType.REQUEST_THEN_NO_REPORT, inventoryCategory = InventoryCategory.NONE, areaLegacy = AreaType.ALL, areaAE = AreaType.ALL, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, requestBodyCls = AppInfoRequestMessageDataEntity.class, responseBodyCls = AppInfoResponseMessageDataEntity.class)
public class AppInfoCommandEntity extends AbstractCommandEntity {
	@FieldType(value = "PackageName", showAbbr = true)
	private String packageName;

	@FieldType("Cause")
	private CauseType cause;

	@FieldType(value = "KnoxContainerId", showAbbr = true)
	private String knoxContainerId;

	public AppInfoCommandEntity() {
	}

	/**
	 * Leaves cause and knoxContainerId null.
	 */
	public AppInfoCommandEntity(String packageName) {
		this.packageName = packageName;
	}

	/**
	 * Leaves knoxContainerId null.
	 */
	public AppInfoCommandEntity(String packageName, CauseType cause) {
		this.packageName = packageName;
		this.cause = cause;
	}

	/**
	 * The container id comes second, before cause, unlike the field order. Swapping the two
	 * String-like arguments would compile only for the package name, so check the call order.
	 */
	public AppInfoCommandEntity(String packageName, String knoxContainerId, CauseType cause) {
		this.packageName = packageName;
		this.knoxContainerId = knoxContainerId;
		this.cause = cause;
	}

	public String getKnoxContainerId() {
		return knoxContainerId;
	}

	public CauseType getCause() {
		return cause;
	}

	public String getPackageName() {
		return packageName;
	}
}
