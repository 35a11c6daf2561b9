/*
 * Inventory contract over ActionEntity: each implementation reports its areas, its category and
 * whether it updates at init.
 */
package com.lansabex.emm.emmagent.core.inventory;

import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity;
import com.lansabex.emm.emmagent.core.controller.AreaType;

public interface InventoryEntity extends ActionEntity {

	public AreaType[] getArea();

	public InventoryCategory getCategory();

	public boolean updateAtInit();
}
