/*
 * Holds, as a device-only inventory entry registered under code "Scheduler" for every area, the
 * list of executed schedulers in a single annotated field, created together with the object.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.scheduler;

import AGENT.collection.ItemList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.scheduler.SchedulerEntity;

/**
 * Scheduler entity for saving executed schedulers.
 */

@InventoryEntityType(area = AreaType.ALL, category = InventoryCategory.DEVICE_ONLY, code = "Scheduler")
public class SchedulerInventoryEntity extends AbstractInventoryEntity {
	/**
	 * Executed scheduler list.
	 */
	@FieldType("ExecutedSchedulerList")
	private ItemList<SchedulerEntity> executedSchedulerList = new ItemList<>();

	/**
	 * Gets executed scheduler list.
	 *
	 * @return the executed scheduler list
	 */
	public ItemList<SchedulerEntity> getExecutedSchedulerList() {
		// Returns the held list itself, not a copy, so callers change the stored entries by
		// editing it; the class offers no setter to replace it.
		return executedSchedulerList;
	}
}
