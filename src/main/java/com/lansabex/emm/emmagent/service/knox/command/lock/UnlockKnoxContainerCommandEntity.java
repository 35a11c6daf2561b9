/*
 * Describes the UnlockKnoxContainer command, the opposite of LockKnoxContainerCommandEntity. It
 * has the same annotation settings and the same two tagged fields. Unlike the lock command, it
 * declares no constructor, so only the implicit no-argument one exists and nothing in this class
 * assigns either field.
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

@CommandEntityType(code="UnlockKnoxContainer", oppositeCommandCls=LockKnoxContainerCommandEntity.class, areaAE=AreaType.MANAGED, areaLegacy=AreaType.MANAGED, advancedLicense=true, applyPolicy=ApplyPolicyType.NOT_APPLY_POLICY, inventoryCategory=InventoryCategory.DEVICE_INFORMATION, report=ReportType.REQUEST_THEN_NO_REPORT, supportOnLockedState=true)
public class UnlockKnoxContainerCommandEntity extends AbstractCommandEntity {
	/**
	 * Carries the same Cause tag with showAbbr=true as the lock command, though here it is
	 * declared before the container id.
	 */
	@FieldType(value="Cause", showAbbr=true)
	private LockCause cause;
	
	/**
	 * Shares the KnoxContainerId tag with the lock command, so both commands expose the container
	 * under one field type.
	 */
	@FieldType("KnoxContainerId")
	private String    containerId;

	public LockCause getCause() {
		return this.cause;
	}

	public String getContainerId() {
		return this.containerId;
	}
}
