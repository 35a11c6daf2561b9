/*
 * Describes the LockKnoxContainer command, which carries a container id and a LockCause and names
 * UnlockKnoxContainerCommandEntity as its opposite. It can be built empty or with both values. It
 * has no setters, so once built it is only read through its getters.
 */
package com.lansabex.emm.emmagent.service.knox.command.lock;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;

@CommandEntityType(code="LockKnoxContainer", oppositeCommandCls=UnlockKnoxContainerCommandEntity.class, areaAE=AreaType.MANAGED, areaLegacy=AreaType.MANAGED, advancedLicense=true, applyPolicy=ApplyPolicyType.NOT_APPLY_POLICY, inventoryCategory=InventoryCategory.DEVICE_INFORMATION, report=ReportType.REQUEST_THEN_NO_REPORT, supportOnLockedState=true)
public class LockKnoxContainerCommandEntity extends AbstractCommandEntity {
	@FieldType("KnoxContainerId")
	private String    containerId;
	
	/**
	 * Only the Cause field sets showAbbr=true; the container id tag uses the plain form.
	 */
	@FieldType(value="Cause", showAbbr=true)
	private LockCause cause;
	
	/**
	 * Leaves both fields null, so getCause and getContainerId return null until values are
	 * supplied some other way.
	 */
	public LockKnoxContainerCommandEntity() {
		// nothing to do.
	}
	
	/**
	 * Neither argument is checked, so a null id or cause is stored exactly as passed and later
	 * returned by the getters.
	 */
	public LockKnoxContainerCommandEntity(String containerId, LockCause cause) {
		this.containerId = containerId;
		this.cause = cause;
	}

	public LockCause getCause() {
		return this.cause;
	}

	public String getContainerId() {
		return this.containerId;
	}
}
