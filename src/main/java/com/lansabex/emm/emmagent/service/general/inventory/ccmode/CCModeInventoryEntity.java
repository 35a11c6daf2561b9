/*
 * Reports the CC mode state, CC mode support and a nested prerequisite record as the "CCMode"
 * inventory entry. State and support are set through setters. The prerequisite entity is created
 * once in the constructor and is then filled in place through the object that getCcModePrerequsite
 * returns.
 */
package com.lansabex.emm.emmagent.service.general.inventory.ccmode;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import AGENT.ccmode.CcModeSupport;

@InventoryEntityType(
		area = AreaType.PRIMARY,
		category = InventoryCategory.DEVICE_INFORMATION,
		code = "CCMode")
public class CCModeInventoryEntity extends AbstractInventoryEntity {

	@FieldType("CCModeState")
	private CcModeState ccModeState;

	@FieldType("CCModeSupport")
	private CcModeSupport ccModeSupport;

	@FieldType("CCModePrerequsite")
	private CCModePrerequsiteEntity ccModePrerequsite;

	/**
	 * The nested entity is built here, and no setter exists for it, so getCcModePrerequsite never
	 * returns null.
	 */
	public CCModeInventoryEntity() {
		super();
		this.ccModePrerequsite = new CCModePrerequsiteEntity();
	}

	/**
	 * Returns the live nested object rather than a copy, so setters called on it change this
	 * record directly.
	 */
	public CCModePrerequsiteEntity getCcModePrerequsite() {
		return ccModePrerequsite;
	}

	public void setCcModeState(CcModeState ccModeState) {
		this.ccModeState = ccModeState;
	}

	public void setCcModeSupport(CcModeSupport ccModeSupport) {
		this.ccModeSupport = ccModeSupport;
	}
}
