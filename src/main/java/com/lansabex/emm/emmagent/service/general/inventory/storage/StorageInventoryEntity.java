/*
 * Collects storage details for the primary area: the internal memory and external SD card
 * sub-entities, the identifier of the authorized SD card, and the last external storage path. Both
 * sub-entities are created with the record and have getters but no setters, so callers fill them
 * in place through their own setters. LastExternalStoragePath is the only field in this document
 * carrying DoNotSendToServerViewRule.
 */
package com.lansabex.emm.emmagent.service.general.inventory.storage;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(area = AreaType.PRIMARY, category = InventoryCategory.DEVICE_INFORMATION, code = "Storage")
public class StorageInventoryEntity extends AbstractInventoryEntity {
    /**
     * Never reassigned in this class, so getDeviceMemory returns the same non-null instance on
     * each call and values set through it stay on this record.
     */
    @FieldType("DeviceMemory")
    private DeviceMemoryEntity deviceMemory = new DeviceMemoryEntity();

    /**
     * A plain string set independently of the ExternalSdCard entity below; nothing here ties the
     * authorized identifier to the card's readings.
     */
    @FieldType("ExternalAuthorizedSdCardId")
    private String externalAuthorizedSdCardId;

    @FieldType("ExternalSdCard")
    private ExternalSdCardEntity externalSdCard = new ExternalSdCardEntity();

    @FieldType("LastExternalStoragePath")
    @DoNotSendToServerViewRule
    private String lastExternalStoragePath;

    /**
     * Stores the value as given; passing null clears it.
     */
    public void setExternalAuthorizedSdCardId(String externalAuthorizedSdCardId) {
        this.externalAuthorizedSdCardId = externalAuthorizedSdCardId;
    }

    public void setLastExternalStoragePath(String lastExternalStoragePath) {
        this.lastExternalStoragePath = lastExternalStoragePath;
    }

    public DeviceMemoryEntity getDeviceMemory() {
        return deviceMemory;
    }

    public String getExternalAuthorizedSdCardId() {
        return externalAuthorizedSdCardId;
    }

    public ExternalSdCardEntity getExternalSdCard() {
        return externalSdCard;
    }

    public String getLastExternalStoragePath() {
        return lastExternalStoragePath;
    }
}
