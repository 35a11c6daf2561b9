/*
 * Reports generic VPN configurations as the inventory entry "GenericVpnConfiguration", in the
 * device-information category for the primary area. One final ConfigurationList holds them and
 * getConfigurationValue returns it. The single-entity accessors keep no state: the getter returns
 * null and the setter discards its argument.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.genericvpn.GenericVpnConfigurationEntity;

@InventoryEntityType(code = "GenericVpnConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class GenericVpnConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<GenericVpnConfigurationEntity> {
    /**
     * Final and built at construction, so the same list instance is shared by every caller of
     * getConfigurationValue.
     */
    @FieldType("GenericVpnConfiguration")
    private final ConfigurationList<GenericVpnConfigurationEntity> list = new ConfigurationList<>();


    @Override
    public ConfigurationList<GenericVpnConfigurationEntity> getConfigurationValue() {
        return this.list;
    }

    @Override
    public void setConfigurationEntity(final GenericVpnConfigurationEntity entity) {
    }

    @Override
    public GenericVpnConfigurationEntity getConfigurationEntity() {
        return null;
    }
}
