/*
 * Exposes bookmark configurations as a DeltaList under the "BookmarkConfiguration" inventory code,
 * fulfilling ConfigurationInventoryEntity for BookmarkConfigurationEntity. All entries go through
 * the list returned by getDeltaList, while getEntity and setEntity keep no state. The class is
 * final, so it cannot be subclassed.
 */
package com.lansabex.emm.emmagent.service.general.inventory.configuration.bookmark;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaList;
import com.lansabex.emm.emmagent.service.general.configuration.bookmark.BookmarkConfigurationEntity;

@InventoryEntityType(
		area = AreaType.PRIMARY,
		category = InventoryCategory.DEVICE_INFORMATION,
		code = "BookmarkConfiguration")
public final class BookmarkConfigurationInventoryEntity extends AbstractInventoryEntity
		implements ConfigurationInventoryEntity<BookmarkConfigurationEntity> {
	/**
	 * The field is not final, but no method here reassigns it, so the list created in the
	 * constructor is the one every caller sees.
	 */
	@FieldType("BookmarkConfiguration")
	private DeltaList<BookmarkConfigurationEntity> list;

	/**
	 * Instantiates a new bookmark configuration inventory entity.
	 */
	public BookmarkConfigurationInventoryEntity() {
		this.list = new DeltaList<BookmarkConfigurationEntity>();
	}

	/**
	 * Returns the live list rather than a copy, so entries added by callers become part of this
	 * record.
	 */
	@Override
	public DeltaList<BookmarkConfigurationEntity> getDeltaList() {
		return this.list;
	}

	/**
	 * Always returns null, since no single bookmark entity is stored apart from the list.
	 */
	@Override
	public BookmarkConfigurationEntity getEntity() {
		return null;
	}

	/**
	 * Ignores its argument, so an entity passed here does not reach the delta list.
	 */
	@Override
	public void setEntity(BookmarkConfigurationEntity bookmarkEntity) {

	}
}
