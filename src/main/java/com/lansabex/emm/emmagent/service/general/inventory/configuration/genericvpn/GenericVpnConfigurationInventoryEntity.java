/*
 * Groups generic VPN configuration records for inventory in one DeltaList under the code
 * GenericVpnConfiguration, for the PRIMARY area and the DEVICE_INFORMATION category. Callers read
 * and edit the records through getDeltaList. The single-entity accessors are empty, so setEntity
 * has no effect on what getDeltaList returns.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.genericvpn;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.configuration.genericvpn.GenericVpnConfigurationEntity;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "GenericVpnConfiguration")
public class GenericVpnConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<GenericVpnConfigurationEntity> {
	@FieldType("GenericVpnConfiguration")
	private final DeltaList<GenericVpnConfigurationEntity> list = new DeltaList<>();
	@Override
    public DeltaList<GenericVpnConfigurationEntity> getDeltaList() {
        return list;
    }
    @Override
    public GenericVpnConfigurationEntity getEntity()                           { return null; }
    
    @Override
    public void setEntity(GenericVpnConfigurationEntity entity)                {}
}
