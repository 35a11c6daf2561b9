/*
 * Inventory entry "KnoxWiFiConfiguration" in the managed area and device-information category. It
 * keeps a list of KnoxWiFiConfigurationEntity items and exposes it through
 * KnoxConfigurationInventoryEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration;

import AGENT.collection.ItemList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.service.knox.configuration.wifi.KnoxWiFiConfigurationEntity;

@InventoryEntityType(
		code = "KnoxWiFiConfiguration",
		area = AreaType.MANAGED,
		category = InventoryCategory.DEVICE_INFORMATION
)
public class KnoxWiFiConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxWiFiConfigurationEntity>  {

	/**
	 * The field key is "WiFiConfiguration", without the Knox prefix that the inventory code
	 * carries. The list is final, starts empty, and is returned as the same object by
	 * getKnoxConfigurationValue.
	 */
	@FieldType("WiFiConfiguration")
	private final ItemList<KnoxWiFiConfigurationEntity> list = new ItemList<>();

	@Override
	public ItemList<KnoxWiFiConfigurationEntity> getKnoxConfigurationValue() {

		return list;
	}

}
