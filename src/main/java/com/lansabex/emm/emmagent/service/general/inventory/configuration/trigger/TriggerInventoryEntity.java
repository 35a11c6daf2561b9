/*
 * Holds trigger profiles for inventory as one DeltaList under the code Trigger. It uses
 * AreaType.EITHER rather than the PRIMARY used by the other single-list configuration entities.
 * The list is the only state, and getEntity and setEntity store nothing.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.profile.entity.TriggerProfileEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;

@InventoryEntityType(area = AreaType.EITHER, category = InventoryCategory.DEVICE_INFORMATION, code = "Trigger")
public class TriggerInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<TriggerProfileEntity> {
	@FieldType("Trigger")
	private DeltaList<TriggerProfileEntity> list = new DeltaList<>();
	
	@Override
    public DeltaList<TriggerProfileEntity> getDeltaList() {
        return list;
    }
    @Override
    public TriggerProfileEntity getEntity() {
    	return null;
    }
    
    @Override
    public void setEntity(TriggerProfileEntity entity)                {}
}
