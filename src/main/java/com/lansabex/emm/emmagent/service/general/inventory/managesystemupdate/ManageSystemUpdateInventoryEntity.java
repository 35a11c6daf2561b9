/*
 * Keeps a history list of ManageSystemUpdatePolicyEntity records as an inventory entity for the
 * PRIMARY area under the DEVICE_INFORMATION category with code "ManageSystemUpdate".
 */
package com.lansabex.emm.emmagent.service.general.inventory.managesystemupdate;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

import java.util.ArrayList;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "ManageSystemUpdate")
public class ManageSystemUpdateInventoryEntity extends AbstractInventoryEntity {
	/**
	 * Starts as an empty list, so the getter returns non-null on a new entity. The getter returns
	 * the list itself, so a caller that adds an entry changes this entity. The setter swaps in the
	 * caller's list, which may be null.
	 */
	@FieldType("SystemUpdatePolicyHistory")
	private ArrayList<ManageSystemUpdatePolicyEntity> systemUpdatePolicyHistory = new ArrayList<>();

	public ArrayList<ManageSystemUpdatePolicyEntity> getSystemUpdatePolicyHistory() {
		return systemUpdatePolicyHistory;
	}

	public void setSystemUpdatePolicyHistory(ArrayList<ManageSystemUpdatePolicyEntity> systemUpdatePolicyHistory) {
		this.systemUpdatePolicyHistory = systemUpdatePolicyHistory;
	}

}
