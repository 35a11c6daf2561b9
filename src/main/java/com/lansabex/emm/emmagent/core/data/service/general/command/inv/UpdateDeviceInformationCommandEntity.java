/*
 * Declares the UpdateDeviceInformation command with the same annotation settings as the other
 * inventory commands (no policy, all areas, no inventory category, REQUEST_THEN_NO_REPORT) plus
 * one requestType field.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.inv;

import AGENT.area.AreaType;
import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
		applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
		areaAE = AreaType.ALL,
		areaLegacy = AreaType.ALL,
		code = "UpdateDeviceInformation",
		inventoryCategory = InventoryCategory.NONE,
		report = ReportType.REQUEST_THEN_NO_REPORT)
public class UpdateDeviceInformationCommandEntity extends AbstractCommandEntity {

	/**
	 * RequestType is an InventoryCategory marked showAbbr; only a getter exists, and no
	 * constructor or setter in this class assigns it.
	 */
	@FieldType(value = "RequestType", showAbbr = true)
	private InventoryCategory requestType;

	public InventoryCategory getRequestType() {
		return requestType;
	}
}
