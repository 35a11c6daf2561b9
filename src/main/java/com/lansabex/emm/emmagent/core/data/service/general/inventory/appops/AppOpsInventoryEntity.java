/*
 * Inventory entity for the primary area, registered under the code AppOps with updateAtInit set,
 * that holds a single AccessAppUsageDataSupport value under a field code of the same name.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.appops;

import AGENT.appops.AccessAppUsageDataSupport;
import AGENT.area.AreaType;
import AGENT.inventory.InventoryCategory;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

@InventoryEntityType(code = "AppOps", area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, updateAtInit = true)
public class AppOpsInventoryEntity extends AbstractInventoryEntity {

	/**
	 * Starts as NOT_SUPPORT_SDK_VERSION and keeps that value until the setter runs; the class has
	 * no getter for it.
	 */
	@FieldType("AccessAppUsageDataSupport")
	private AccessAppUsageDataSupport accessAppUsageDataSupport = AccessAppUsageDataSupport.NOT_SUPPORT_SDK_VERSION;

	public void setAccessAppUsageDataSupport(AccessAppUsageDataSupport accessAppUsageDataSupport) {
		this.accessAppUsageDataSupport = accessAppUsageDataSupport;
	}
}
