/*
 * Holds the managed-area inventory of Knox bookmark configuration entities as a single DeltaList
 * that each instance creates empty.
 */
package com.lansabex.emm.emmagent.service.knox.inventory.configuration.bookmark;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.knox.configuration.bookmark.KnoxBookmarkConfigurationEntity;

@InventoryEntityType(code = "KnoxBookmarkConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.MANAGED)
public final class KnoxBookmarkConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxBookmarkConfigurationEntity>{
	/**
	 * The list is created with the instance, so it starts empty rather than null, and its field
	 * type name repeats the entity code string.
	 */
	@FieldType("KnoxBookmarkConfiguration")
	private DeltaList<KnoxBookmarkConfigurationEntity> list = new DeltaList<>();


	/**
	 * Returns the held list itself rather than a copy, so changes the caller makes land in this
	 * entity.
	 */
	@Override
	public DeltaList<KnoxBookmarkConfigurationEntity> getDeltaList() {
		return this.list;
	}
}
