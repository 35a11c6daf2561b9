/*
 * Reports ExchangeActiveSync account configurations as the inventory entry
 * "ExchangeActiveSyncConfiguration", in the device-information category for the primary area.
 * Configurations are kept in one final ConfigurationList exposed by getConfigurationValue. There
 * is no per-entity state: getConfigurationEntity returns null and setConfigurationEntity has an
 * empty body.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.eas.ExchangeActiveSyncConfigurationEntity;

@InventoryEntityType(code = "ExchangeActiveSyncConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class ExchangeActiveSyncConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<ExchangeActiveSyncConfigurationEntity> {
    @FieldType("ExchangeActiveSyncConfiguration")
    private final ConfigurationList<ExchangeActiveSyncConfigurationEntity> list = new ConfigurationList<>();


    @Override
    public ConfigurationList<ExchangeActiveSyncConfigurationEntity> getConfigurationValue() {
        return this.list;
    }

    /**
     * The body is empty, so any entity passed here is dropped; changes must go through the list
     * returned by getConfigurationValue.
     */
    @Override
    public void setConfigurationEntity(final ExchangeActiveSyncConfigurationEntity entity) {
    }

    @Override
    public ExchangeActiveSyncConfigurationEntity getConfigurationEntity() {
        return null;
    }
}
