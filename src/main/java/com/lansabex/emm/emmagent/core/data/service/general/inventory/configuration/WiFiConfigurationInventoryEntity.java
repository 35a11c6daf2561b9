/*
 * Reports Wi-Fi network configurations as the inventory entry "WiFiConfiguration", in the
 * device-information category for the primary area. A single final ConfigurationList holds them,
 * returned by getConfigurationValue. The single-entity pair keeps no state: the setter ignores its
 * argument and the getter returns null.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.wifi.WiFiConfigurationEntity;

@InventoryEntityType(code = "WiFiConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class WiFiConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<WiFiConfigurationEntity> {
    @FieldType("WiFiConfiguration")
    private final ConfigurationList<WiFiConfigurationEntity> list = new ConfigurationList<>();


    @Override
    public ConfigurationList<WiFiConfigurationEntity> getConfigurationValue() {
        return this.list;
    }

    @Override
    public void setConfigurationEntity(final WiFiConfigurationEntity entity) {
    }

    /**
     * Returns null on every call, so callers must not dereference the result and should read
     * entries from getConfigurationValue.
     */
    @Override
    public WiFiConfigurationEntity getConfigurationEntity() {
        return null;
    }
}
