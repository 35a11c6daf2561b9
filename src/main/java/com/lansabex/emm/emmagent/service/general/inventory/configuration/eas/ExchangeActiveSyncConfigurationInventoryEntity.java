/*
 * Holds the Exchange ActiveSync configuration records for inventory as a single DeltaList.
 * InventoryEntityType registers it under the code ExchangeActiveSyncConfiguration, for the PRIMARY
 * area and the DEVICE_INFORMATION category. The list is the only state, so records are read and
 * changed only through the object returned by getDeltaList.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.configuration.eas.ExchangeActiveSyncConfigurationEntity;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "ExchangeActiveSyncConfiguration")
public class ExchangeActiveSyncConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<ExchangeActiveSyncConfigurationEntity> {
	@FieldType("ExchangeActiveSyncConfiguration")
	private final DeltaList<ExchangeActiveSyncConfigurationEntity> list = new DeltaList<>();
	@Override
    public DeltaList<ExchangeActiveSyncConfigurationEntity> getDeltaList() {
        return list;
    }
    @Override
    public ExchangeActiveSyncConfigurationEntity getEntity()                           { return null; }
    
    @Override
    public void setEntity(ExchangeActiveSyncConfigurationEntity entity)                {}
}
