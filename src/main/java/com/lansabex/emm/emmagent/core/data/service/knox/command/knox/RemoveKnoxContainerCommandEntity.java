/*
 * Describes the RemoveKnoxContainer device command, carrying only a container id; its annotation
 * sets no inventory category, no policy application, a request-then-report-Knox-container report,
 * areas MANAGED for legacy but NONE for AE, and support in locked state.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.knox;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(code = "RemoveKnoxContainer", inventoryCategory = InventoryCategory. NONE, applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_REPORT_KNOX_CONTAINER, areaAE = AreaType.NONE, areaLegacy = AreaType.MANAGED, supportOnLockedState= true)
public class RemoveKnoxContainerCommandEntity extends AbstractCommandEntity {
	
	/**
	 * Nothing in this class writes containerId, so it stays null unless set from outside.
	 */
	@FieldType("KnoxContainerId")
	private String containerId;
	
	public RemoveKnoxContainerCommandEntity() {
	}

	public String getContainerId() {
		return containerId;
	}	
}
