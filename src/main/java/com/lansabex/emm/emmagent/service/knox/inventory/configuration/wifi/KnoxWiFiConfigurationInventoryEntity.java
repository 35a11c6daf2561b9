/*
 * Keeps the managed-area inventory of Knox Wi-Fi configuration entities in one DeltaList that each
 * instance creates empty.
 */
package com.lansabex.emm.emmagent.service.knox.inventory.configuration.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.knox.configuration.wifi.KnoxWiFiConfigurationEntity;

@InventoryEntityType(code = "KnoxWiFiConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.MANAGED)
public class KnoxWiFiConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxWiFiConfigurationEntity> {
	/**
	 * Unlike the entity code KnoxWiFiConfiguration, the field type name here is WiFiConfiguration,
	 * without the Knox prefix, so anything keyed on these strings sees two different names.
	 */
	@FieldType("WiFiConfiguration")
	private final DeltaList<KnoxWiFiConfigurationEntity> list = new DeltaList<>();

	/**
	 * Returns the live list rather than a copy.
	 */
	@Override
	public DeltaList<KnoxWiFiConfigurationEntity> getDeltaList() {
		return this.list;
	}
}
