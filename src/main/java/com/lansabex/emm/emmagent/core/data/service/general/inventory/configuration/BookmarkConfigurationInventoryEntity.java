/*
 * Reports the bookmark configurations on the device as the inventory entry
 * "BookmarkConfiguration". Entries are held in one ConfigurationList returned by
 * getConfigurationValue. getConfigurationEntity returns null and setConfigurationEntity does
 * nothing, so callers read and change entries only through the list.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.configuration;

import AGENT.configuration.ConfigurationList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.ConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.configuration.bookmark.BookmarkConfigurationEntity;

@InventoryEntityType(code = "BookmarkConfiguration", category = InventoryCategory.DEVICE_INFORMATION, area = AreaType.PRIMARY)
public final class BookmarkConfigurationInventoryEntity extends AbstractInventoryEntity implements ConfigurationInventoryEntity<BookmarkConfigurationEntity> {
    /**
     * The field is not final, but nothing in this class reassigns it and there is no setter, so
     * getConfigurationValue returns the list created here.
     */
    @FieldType("BookmarkConfiguration")
    private ConfigurationList<BookmarkConfigurationEntity> list = new ConfigurationList<>();

    @Override
    public ConfigurationList<BookmarkConfigurationEntity> getConfigurationValue() {
        return this.list;
    }

    @Override
    public void setConfigurationEntity(BookmarkConfigurationEntity entity) {

    }

    @Override
    public BookmarkConfigurationEntity getConfigurationEntity() {
        return null;
    }
}
