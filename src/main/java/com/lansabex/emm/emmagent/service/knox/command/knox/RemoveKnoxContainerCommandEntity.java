/*
 * Describes the RemoveKnoxContainer server command, whose only payload is a container id exposed
 * through a getter. Unlike the lock commands, its annotation names no opposite command. It sets
 * areaAE to NONE while areaLegacy is MANAGED, and declares supportOnLockedState=true.
 */
package com.lansabex.emm.emmagent.service.knox.command.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(code="RemoveKnoxContainer", areaAE=AreaType.NONE, areaLegacy=AreaType.MANAGED, applyPolicy=ApplyPolicyType.NOT_APPLY_POLICY, inventoryCategory=InventoryCategory.NONE, report=ReportType.REQUEST_THEN_REPORT_KNOX_CONTAINER, supportOnLockedState=true)
public class RemoveKnoxContainerCommandEntity extends AbstractCommandEntity {
	/**
	 * Uses the same KnoxContainerId tag as the lock and unlock commands. Nothing in this class
	 * assigns it.
	 */
	@FieldType("KnoxContainerId")
	private String  containerId;

	public String getContainerId() {
		return this.containerId;
    }
}
