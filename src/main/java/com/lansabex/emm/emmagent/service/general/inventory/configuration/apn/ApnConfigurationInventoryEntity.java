/*
 * Exposes APN configurations as a DeltaList under the "ApnConfiguration" inventory code,
 * fulfilling ConfigurationInventoryEntity for ApnConfigurationEntity. Entries live only in the
 * list from getDeltaList, and the single-entity accessors hold no state.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.apn;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.configuration.apn.ApnConfigurationEntity;

@InventoryEntityType(
		area = AreaType.PRIMARY,
		category = InventoryCategory.DEVICE_INFORMATION,
		code = "ApnConfiguration")
public class ApnConfigurationInventoryEntity extends AbstractInventoryEntity
		implements ConfigurationInventoryEntity<ApnConfigurationEntity> {

	/**
	 * The field is final and assigned once in the constructor, so every call to getDeltaList
	 * returns the same list instance.
	 */
	@FieldType("ApnConfiguration")
	private final DeltaList<ApnConfigurationEntity> list;

	public ApnConfigurationInventoryEntity() {
		list = new DeltaList<ApnConfigurationEntity>();
	}

	@Override
	public DeltaList<ApnConfigurationEntity> getDeltaList() {
		return list;
	}

	/**
	 * Always returns null, because this class stores no single entity apart from the list.
	 */
	@Override
	public ApnConfigurationEntity getEntity() {
		return null;
	}

	/**
	 * Discards its argument, so an entity passed here is neither stored nor added to the delta
	 * list.
	 */
	@Override
	public void setEntity(ApnConfigurationEntity apnConfigurationEntity) {

	}
}
