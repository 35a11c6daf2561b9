/*
 * Carries the inventory data attached to a request: inventories keyed by string in three maps
 * (all, general area, Knox area) and a Knox container ID, each under a FieldType name. The class
 * has only setters. Each setter stores the passed reference directly, so the caller's map and this
 * entity share the same object, and later changes to the map are seen here.
 */
package com.lansabex.emm.emmagent.core.data.message.format;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntity;

import java.util.Map;

/**
 * Entity of request message data.
 *
 */
@EntityType(code = "RequestMessageData")
public class RequestMessageDataEntity extends AbstractEntity {

    /**
     * No default is assigned, so each map, and the container ID, stays null until its setter is
     * called.
     */
    @FieldType("Inventory")
    private Map<String, InventoryEntity> inventoryMap;

    @FieldType("GeneralAreaInventory")
    private Map<String, InventoryEntity> generalAreaInventoryMap;

    @FieldType("KnoxAreaInventory")
    private Map<String, InventoryEntity> knoxAreaInventoryMap;

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    /**
     * Setter
     *
     * @param generalAreaInventoryMap Map of {@link InventoryEntity}
     */
    public void setGeneralAreaInventoryMap(
            Map<String, InventoryEntity> generalAreaInventoryMap) {
        this.generalAreaInventoryMap = generalAreaInventoryMap;
    }

    /**
     * Setter
     *
     * @param inventoryMap Map of {@link InventoryEntity}
     */
    public void setInventoryMap(Map<String, InventoryEntity> inventoryMap) {
        this.inventoryMap = inventoryMap;
    }

    /**
     * Setter
     *
     * @param knoxAreaInventoryMap Map of {@link InventoryEntity}
     */
    public void setKnoxAreaInventoryMap(Map<String, InventoryEntity> knoxAreaInventoryMap) {
        this.knoxAreaInventoryMap = knoxAreaInventoryMap;
    }

    /**
     * Setter
     *
     * @param knoxContainerId String
     */
    public void setKnoxContainerId(String knoxContainerId) {
        this.knoxContainerId = knoxContainerId;
    }
}
