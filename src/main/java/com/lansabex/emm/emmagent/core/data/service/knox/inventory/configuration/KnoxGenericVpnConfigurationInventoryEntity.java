/*
 * Inventory entry "KnoxGenericVpnConfiguration" in the managed area and device-information
 * category. It keeps a list of KnoxGenericVpnConfigurationEntity items and exposes it through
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
import com.lansabex.emm.emmagent.core.data.service.knox.configuration.genericvpn.KnoxGenericVpnConfigurationEntity;

@InventoryEntityType(
		code = "KnoxGenericVpnConfiguration",
		area = AreaType.MANAGED,
		category = InventoryCategory.DEVICE_INFORMATION
)
public class KnoxGenericVpnConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxGenericVpnConfigurationEntity>  {

	/**
	 * Final and created empty, so the list is never null and getKnoxConfigurationValue hands out
	 * this same instance on every call. Callers populate it in place, since no setter exists.
	 */
	@FieldType("KnoxGenericVpnConfiguration")
	private final ItemList<KnoxGenericVpnConfigurationEntity> list = new ItemList<>();

	@Override
	public ItemList<KnoxGenericVpnConfigurationEntity> getKnoxConfigurationValue() {

		return list;
	}

}
