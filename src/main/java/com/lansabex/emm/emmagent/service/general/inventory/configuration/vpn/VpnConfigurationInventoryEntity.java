/*
 * Keeps VPN configuration records for inventory in a single DeltaList registered as
 * VpnConfiguration, for the PRIMARY area and the DEVICE_INFORMATION category. All reads and edits
 * go through the list returned by getDeltaList. The single-entity methods from
 * ConfigurationInventoryEntity are empty.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.vpn;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.configuration.vpn.VpnConfigurationEntity;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "VpnConfiguration")
public class VpnConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<VpnConfigurationEntity> {
	@FieldType("VpnConfiguration")
	private final DeltaList<VpnConfigurationEntity> list = new DeltaList<>();
	@Override
    public DeltaList<VpnConfigurationEntity> getDeltaList() {
        return list;
    }
    @Override
    public VpnConfigurationEntity getEntity()                           { return null; }
    
    @Override
    public void setEntity(VpnConfigurationEntity entity)                {}
}
