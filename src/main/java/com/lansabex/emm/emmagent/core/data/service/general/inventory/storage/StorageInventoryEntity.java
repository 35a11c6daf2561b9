package com.lansabex.emm.emmagent.core.data.service.general.inventory.storage;

import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.data.inventory.InventoryEntityType;

/**
 * Storage entity for saving inventory information.
 */

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "Storage")
public class StorageInventoryEntity extends AbstractInventoryEntity {
    /**
     * Both nested entities are created with the object and have no setters. Callers fill them
     * through getDeviceMemory() and getExternalSdCard(), and within this class they are never
     * null.
     */
    @FieldType("DeviceMemory")
    private DeviceMemoryEntity deviceMemory = new DeviceMemoryEntity();

    /**
     * A plain string with no default, so it stays null until setExternalAuthorizedSdCardId is
     * called.
     */
    @FieldType("ExternalAuthorizedSdCardId")
    private String externalAuthorizedSdCardId;

    @FieldType("ExternalSdCard")
    private ExternalSdCardEntity externalSdCard = new ExternalSdCardEntity();

    /**
     * This field alone carries DoNotSendToServerViewRule. Whatever applies that rule treats it
     * differently from the other storage fields.
     */
    @FieldType("LastExternalStoragePath")
    @DoNotSendToServerViewRule
    private String lastExternalStoragePath;

    /**
     * Gets device memory.
     *
     * @return the device memory
     */
    public DeviceMemoryEntity getDeviceMemory() {
        // Returns the stored nested entity, not a copy, so setters called on it change this
        // inventory directly.
        return deviceMemory;
    }

    /**
     * Gets external authorized sd card id.
     *
     * @return the external authorized sd card id
     */
    public String getExternalAuthorizedSdCardId() {
        return externalAuthorizedSdCardId;
    }

    /**
     * Gets external sd card.
     *
     * @return the external sd card
     */
    public ExternalSdCardEntity getExternalSdCard() {
        return externalSdCard;
    }

    /**
     * Gets last external storage path.
     *
     * @return the last external storage path
     */
    public String getLastExternalStoragePath() {
        return lastExternalStoragePath;
    }

    /**
     * Sets external authorized sd card id.
     *
     * @param externalAuthorizedSdCardId the external authorized sd card id
     */
    public void setExternalAuthorizedSdCardId(String externalAuthorizedSdCardId) {
        this.externalAuthorizedSdCardId = externalAuthorizedSdCardId;
    }

    /**
     * Sets last external storage path.
     *
     * @param lastExternalStoragePath the last external storage path
     */
    public void setLastExternalStoragePath(String lastExternalStoragePath) {
        this.lastExternalStoragePath = lastExternalStoragePath;
    }
}
