/*
 * Collects Wi-Fi configuration records for inventory in one DeltaList under the code
 * WiFiConfiguration, for the PRIMARY area and the DEVICE_INFORMATION category. The list is the
 * entity's only state, exposed through getDeltaList. getEntity and setEntity are stubs that
 * neither return nor keep a record.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.configuration.wifi.WiFiConfigurationEntity;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "WiFiConfiguration")
public class WiFiConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<WiFiConfigurationEntity> {
	@FieldType("WiFiConfiguration")
	private final DeltaList<WiFiConfigurationEntity> list = new DeltaList<>();
	@Override
    public DeltaList<WiFiConfigurationEntity> getDeltaList() {
        return list;
    }
    @Override
    public WiFiConfigurationEntity getEntity()                           { return null; }
    
    @Override
    public void setEntity(WiFiConfigurationEntity entity)                {}
}
