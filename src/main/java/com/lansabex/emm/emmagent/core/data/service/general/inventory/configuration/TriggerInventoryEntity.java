/*
 * Reports trigger profiles as the inventory entry "Trigger", registered for AreaType.EITHER rather
 * than PRIMARY. The TriggerProfileEntity values sit in one ConfigurationList that
 * getConfigurationValue returns. getConfigurationEntity returns null and setConfigurationEntity
 * ignores its argument.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.profile.entity.TriggerProfileEntity;

@InventoryEntityType(code = "Trigger", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.EITHER)
public class TriggerInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<TriggerProfileEntity> {
    /**
     * Not final, but no code here reassigns it and there is no setter, so the instance made here
     * is the one returned.
     */
    @FieldType("Trigger")
    private ConfigurationList<TriggerProfileEntity> list = new ConfigurationList<>();

    @Override
    public ConfigurationList<TriggerProfileEntity> getConfigurationValue() {
        return this.list;
    }

    @Override
    public void setConfigurationEntity(final TriggerProfileEntity entity) {

    }

    @Override
    public TriggerProfileEntity getConfigurationEntity() {
        return null;
    }

}
