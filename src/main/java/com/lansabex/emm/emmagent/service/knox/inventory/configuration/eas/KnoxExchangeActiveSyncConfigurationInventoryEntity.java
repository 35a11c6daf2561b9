/*
 * Carries the managed-area inventory of Knox Exchange ActiveSync configuration entities, filed
 * under the device information category, in a single DeltaList created empty with each instance.
 */
package com.lansabex.emm.emmagent.service.knox.inventory.configuration.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.knox.configuration.eas.KnoxExchangeActiveSyncConfigurationEntity;

@InventoryEntityType(code = "KnoxExchangeActiveSyncConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.MANAGED)
public class KnoxExchangeActiveSyncConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxExchangeActiveSyncConfigurationEntity> {
	/**
	 * Tagged with the same string as the entity code; being final, the reference cannot be swapped
	 * after construction.
	 */
	@FieldType("KnoxExchangeActiveSyncConfiguration")
	private final DeltaList<KnoxExchangeActiveSyncConfigurationEntity> list = new DeltaList<>();

	/**
	 * No copy is made: callers that edit the returned list edit this entity's state.
	 */
	@Override
	public DeltaList<KnoxExchangeActiveSyncConfigurationEntity> getDeltaList() {
		return this.list;
	}
}
