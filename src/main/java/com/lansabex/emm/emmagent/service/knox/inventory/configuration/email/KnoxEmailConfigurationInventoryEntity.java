/*
 * Records the managed-area inventory of Knox email configuration entities as one DeltaList, which
 * each instance creates empty and keeps for its whole life.
 */
package com.lansabex.emm.emmagent.service.knox.inventory.configuration.email;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.knox.configuration.email.KnoxEmailConfigurationEntity;

@InventoryEntityType(code = "KnoxEmailConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.MANAGED)
public class KnoxEmailConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxEmailConfigurationEntity> {
	/**
	 * The field type string repeats the entity code, and the final modifier keeps the list
	 * reference fixed.
	 */
	@FieldType("KnoxEmailConfiguration")
	private final DeltaList<KnoxEmailConfigurationEntity> list = new DeltaList<>();

	/**
	 * Returns the live list, not a snapshot, so entries changed there show in this entity.
	 */
	@Override
	public DeltaList<KnoxEmailConfigurationEntity> getDeltaList() {
		return this.list;
	}
}
