/*
 * Inventory entry "KnoxEmailConfiguration" in the managed area and device-information category. It
 * exposes a list of KnoxEmailConfigurationEntity items through KnoxConfigurationInventoryEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration;

import AGENT.collection.ItemList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.service.knox.configuration.email.KnoxEmailConfigurationEntity;

@InventoryEntityType(
		code = "KnoxEmailConfiguration",
		area = AreaType.MANAGED,
		category = InventoryCategory.DEVICE_INFORMATION
)
public class KnoxEmailConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxEmailConfigurationEntity> {

	/**
	 * The list is final and created empty with the object, so it is never null.
	 * getKnoxConfigurationValue returns this same instance, so callers add items to it rather than
	 * replacing it.
	 */
	@FieldType("KnoxEmailConfiguration")
	private final ItemList<KnoxEmailConfigurationEntity> list = new ItemList<>();

	@Override
	public ItemList<KnoxEmailConfigurationEntity> getKnoxConfigurationValue() {
		return list;
	}

}
