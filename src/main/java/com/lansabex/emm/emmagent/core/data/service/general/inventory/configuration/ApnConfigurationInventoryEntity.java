/*
 * Reports the APN configurations on the device as the inventory entry "ApnConfiguration", through
 * the ConfigurationInventoryEntity interface. All configurations live in one ConfigurationList
 * that getConfigurationValue returns. The single-entity getter returns null and the setter ignores
 * its argument, so per-entity access goes through the list.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.apn.ApnConfigurationEntity;

@InventoryEntityType(code = "ApnConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class ApnConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<ApnConfigurationEntity> {
    /**
     * Final and created once, so every caller of getConfigurationValue sees the same list instance
     * and its contents change in place.
     */
    @FieldType("ApnConfiguration")
    private final ConfigurationList<ApnConfigurationEntity> list = new ConfigurationList<>();


    @Override
    public ConfigurationList<ApnConfigurationEntity> getConfigurationValue() {
        return this.list;
    }

    @Override
    public void setConfigurationEntity(final ApnConfigurationEntity entity) {
    }

    @Override
    public ApnConfigurationEntity getConfigurationEntity() {
        return null;
    }
}
