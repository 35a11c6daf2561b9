/*
 * Mirrors DeviceMemoryEntity field for field for the external SD card: available capacity, the
 * encrypted value and total capacity, held as a nested entity inside StorageInventoryEntity. Only
 * setters exist, each storing its argument unchanged with no check, so values cannot be read back
 * through this class.
 */
package com.lansabex.emm.emmagent.service.general.inventory.storage;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "ExternalSdCard")
public class ExternalSdCardEntity extends AbstractEntity {
    /**
     * Kept as a string with no format or unit enforced, independent of the total capacity below;
     * nothing here checks that available does not exceed total.
     */
    @FieldType("ExternalSdCardAvailableCapacity")
    private String externalSdCardAvailableCapacity;

    @FieldType("ExternalSdCardEncrypted")
    private DayOfWeek externalSdCardEncrypted;

    @FieldType("ExternalSdCardTotalCapacity")
    private String externalSdCardTotalCapacity;

    public void setExternalSdCardAvailableCapacity(String externalSdCardAvailableCapacity) {
        this.externalSdCardAvailableCapacity = externalSdCardAvailableCapacity;
    }

    public void setExternalSdCardEncrypted(DayOfWeek externalSdCardEncrypted) {
        this.externalSdCardEncrypted = externalSdCardEncrypted;
    }

    public void setExternalSdCardTotalCapacity(String externalSdCardTotalCapacity) {
        this.externalSdCardTotalCapacity = externalSdCardTotalCapacity;
    }
}
