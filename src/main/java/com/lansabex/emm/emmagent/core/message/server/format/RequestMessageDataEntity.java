/*
 * Data entity that holds inventories keyed by string, serialized under the names given in the
 * FieldType annotations; every field starts null. One map holds inventory in general, two more
 * hold it per area, and the container id sits beside them. Getters return the stored map itself
 * and setters keep the given reference, so changes a caller makes to a map show up in the entity.
 */
package com.lansabex.emm.emmagent.core.message.server.format;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntity;

import java.util.Map;

@EntityType(code = "RequestMessageData")
public class RequestMessageDataEntity extends AbstractEntity {

  /**
   * Stored apart from the two per-area maps; nothing here keeps the three maps consistent with
   * each other.
   */
  @FieldType("Inventory")
  private Map<String, InventoryEntity> inventoryMap;

  @FieldType("KnoxContainerId")
  private String knoxContainerId;

  @FieldType("GeneralAreaInventory")
  private Map<String, InventoryEntity> generalAreaInventoryMap;

  @FieldType("KnoxAreaInventory")
  private Map<String, InventoryEntity> knoxAreaInventoryMap;

  public Map<String, InventoryEntity> getGeneralAreaInventoryMap() {
    return generalAreaInventoryMap;
  }

  public Map<String, InventoryEntity> getInventoryMap() {
    return inventoryMap;
  }

  public Map<String, InventoryEntity> getKnoxAreaInventoryMap() {
    return knoxAreaInventoryMap;
  }

  public String getKnoxContainerId() {
    return knoxContainerId;
  }

  public void setGeneralAreaInventoryMap(Map<String, InventoryEntity> generalAreaInventoryMap) {
    this.generalAreaInventoryMap = generalAreaInventoryMap;
  }

  public void setInventoryMap(Map<String, InventoryEntity> inventoryMap) {
    this.inventoryMap = inventoryMap;
  }

  public void setKnoxAreaInventoryMap(Map<String, InventoryEntity> knoxAreaInventoryMap) {
    this.knoxAreaInventoryMap = knoxAreaInventoryMap;
  }

  public void setKnoxContainerId(String knoxContainerId) {
    this.knoxContainerId = knoxContainerId;
  }

}
