/*
 * Reports email account configurations as the inventory entry "EmailConfiguration" through
 * ConfigurationInventoryEntity. The final ConfigurationList is the only store, and
 * getConfigurationValue returns it. getConfigurationEntity returns null and setConfigurationEntity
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
import com.lansabex.emm.emmagent.core.data.service.general.configuration.email.EmailConfigurationEntity;

@InventoryEntityType(code = "EmailConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class EmailConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<EmailConfigurationEntity> {
    /**
     * Created once and final, so the list's contents change in place and every read returns the
     * same instance.
     */
    @FieldType("EmailConfiguration")
    private final ConfigurationList<EmailConfigurationEntity> list = new ConfigurationList<>();


    @Override
    public ConfigurationList<EmailConfigurationEntity> getConfigurationValue() {
        return this.list;
    }

    @Override
    public void setConfigurationEntity(final EmailConfigurationEntity entity) {
    }

    /**
     * Returns null on every call, so callers must check the result before using it and read
     * configurations from getConfigurationValue.
     */
    @Override
    public EmailConfigurationEntity getConfigurationEntity() {
        return null;
    }
}
