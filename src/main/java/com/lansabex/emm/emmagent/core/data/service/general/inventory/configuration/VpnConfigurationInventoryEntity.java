/*
 * Reports VPN configurations as the inventory entry "VpnConfiguration", in the device-information
 * category for the primary area. They are kept in one final ConfigurationList that
 * getConfigurationValue returns. getConfigurationEntity returns null and setConfigurationEntity
 * has an empty body, so all access goes through the list.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.vpn.VpnConfigurationEntity;

@InventoryEntityType(code = "VpnConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public class VpnConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<VpnConfigurationEntity> {
    /**
     * Final and created with the object, so the list is never null and every read returns the same
     * instance.
     */
    @FieldType("VpnConfiguration")
    private final ConfigurationList<VpnConfigurationEntity> list = new ConfigurationList<>();


    @Override
    public ConfigurationList<VpnConfigurationEntity> getConfigurationValue() {
        return this.list;
    }

    @Override
    public void setConfigurationEntity(final VpnConfigurationEntity entity) {
    }

    @Override
    public VpnConfigurationEntity getConfigurationEntity() {
        return null;
    }

}
