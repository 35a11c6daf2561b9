/*
 * Inventory entry "KnoxBookmarkConfiguration" in the managed area and device-information category.
 * It exposes its list of KnoxBookmarkConfigurationEntity items through the
 * KnoxConfigurationInventoryEntity interface. The list is created empty along with the object, and
 * the getter returns that same instance, so callers fill it in place.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.inventory.configuration;

import AGENT.collection.ItemList;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;
import com.lansabex.emm.emmagent.core.data.inventory.KnoxConfigurationInventoryEntity;
import com.lansabex.emm.emmagent.core.data.service.knox.configuration.bookmark.KnoxBookmarkConfigurationEntity;

@InventoryEntityType(
        code = "KnoxBookmarkConfiguration",
        area = AreaType.MANAGED,
        category = InventoryCategory.DEVICE_INFORMATION
)
final public class KnoxBookmarkConfigurationInventoryEntity extends AbstractInventoryEntity implements KnoxConfigurationInventoryEntity<KnoxBookmarkConfigurationEntity> {
    /**
     * Nothing in this class reassigns the list, so getKnoxConfigurationValue always returns the
     * instance created here and never null.
     */
    @FieldType("KnoxBookmarkConfiguration")
    private ItemList<KnoxBookmarkConfigurationEntity> list = new ItemList<>();

    @Override
    public ItemList<KnoxBookmarkConfigurationEntity> getKnoxConfigurationValue() {

        return list;
    }
}
