/*
 * Holds one device-information inventory value for the primary area: whether access to app usage
 * data is supported. The field starts at NOT_SUPPORT_SDK_VERSION and keeps that value until a
 * caller sets another one.
 */
package com.lansabex.emm.emmagent.service.general.inventory.appops;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "AppOps", updateAtInit = true)
public class AppOpsInventoryEntity extends AbstractInventoryEntity {

	@FieldType("AccessAppUsageDataSupport")
	private AccessAppUsageDataSupport accessAppUsageDataSupport = AccessAppUsageDataSupport.NOT_SUPPORT_SDK_VERSION;

	/**
	 * Stores the value as given, with no null check, so passing null replaces the default with
	 * null.
	 */
	public void setAccessAppUsageDataSupport(AccessAppUsageDataSupport accessAppUsageDataSupport) {
		this.accessAppUsageDataSupport = accessAppUsageDataSupport;
	}
}
