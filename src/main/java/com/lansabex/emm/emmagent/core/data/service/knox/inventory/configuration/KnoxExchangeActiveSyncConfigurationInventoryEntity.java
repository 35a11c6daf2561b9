/*
 * Inventory entry "KnoxExchangeActiveSyncConfiguration" in the managed area and device-information
 * category. It keeps a list of KnoxExchangeActiveSyncConfigurationEntity items and exposes it
 * through KnoxConfigurationInventoryEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration;

import AGENT.collection.ItemList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.service.knox.configuration.eas.KnoxExchangeActiveSyncConfigurationEntity;

@InventoryEntityType(
		code = "KnoxExchangeActiveSyncConfiguration",
		area = AreaType.MANAGED,
		category = InventoryCategory.DEVICE_INFORMATION
)
public class KnoxExchangeActiveSyncConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxExchangeActiveSyncConfigurationEntity> {

	/**
	 * Created empty and final, so the list is never null and every call to
	 * getKnoxConfigurationValue returns the same object. Changes made through the returned list
	 * change this entity's inventory.
	 */
	@FieldType("KnoxExchangeActiveSyncConfiguration")
	private final ItemList<KnoxExchangeActiveSyncConfigurationEntity> list = new ItemList<>();

	@Override
	public ItemList<KnoxExchangeActiveSyncConfigurationEntity> getKnoxConfigurationValue() {

		return list;
	}
}
