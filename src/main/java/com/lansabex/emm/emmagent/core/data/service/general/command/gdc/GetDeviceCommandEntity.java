/*
 * Declares the GetDeviceCommand command through its CommandEntityType annotation: it applies no
 * policy, targets all areas in both AE and legacy modes, sets no inventory category, uses
 * REQUEST_THEN_NO_REPORT, may run in the locked state, and types its response body as
 * GetDeviceCommandResponseMessageDataEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.gdc;

import AGENT.area.AreaType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.directboot.DirectBootState;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
		applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
		areaAE = AreaType.ALL,
		areaLegacy = AreaType.ALL,
		code = "GetDeviceCommand",
		inventoryCategory = InventoryCategory.NONE,
		report = ReportType.REQUEST_THEN_NO_REPORT,
		responseBodyCls = GetDeviceCommandResponseMessageDataEntity.class,
		supportOnLockedState = true)
public class GetDeviceCommandEntity extends AbstractCommandEntity {

	/**
	 * Serialized under the field name DirectBootState; no constructor sets it, so it stays null
	 * until setDirectBootState is called.
	 */
	@FieldType(value = "DirectBootState")
	private DirectBootState directBootState;

	public DirectBootState getDirectBootState() {
		return directBootState;
	}

	public void setDirectBootState(DirectBootState directBootState) {
		this.directBootState = directBootState;
	}
}
