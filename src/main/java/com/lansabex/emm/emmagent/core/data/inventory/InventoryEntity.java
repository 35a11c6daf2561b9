package com.lansabex.emm.emmagent.core.data.inventory;

import AGENT.entity.Entity;
import AGENT.inventory.InventoryCategory;
import AGENT.service.AreaType;

/**
 * Supertype of all inventory entities.
 *
 */
public interface InventoryEntity extends Entity {

    /**
     * Returns this category.
     *
     * @return category
     */
    InventoryCategory getCategory();

    /**
     * Returns the area of policy item.
     *
     * @return the area array of policy item
     */
    AreaType[] getArea();

    /**
     * Returns whether update at init or not
     *
     * @return whether to update at init
     */
    boolean updateAtInit();
}
