/*
 * Groups three internal-memory readings, available capacity, the encrypted value and total
 * capacity, as a nested entity that StorageInventoryEntity creates and holds. Only setters are
 * declared, each storing its argument unchanged, so this class itself offers no way to read the
 * values back.
 */
package com.lansabex.emm.emmagent.service.general.inventory.storage;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "DeviceMemory")
public class DeviceMemoryEntity extends AbstractEntity {
    /**
     * Capacity is kept as text exactly as given; no parsing, unit or range check happens here, so
     * null and empty strings pass through.
     */
    @FieldType("DeviceMemoryAvailableCapacity")
    private String deviceMemoryAvailableCapacity;

    @FieldType("DeviceMemoryEncrypted")
    private DayOfWeek deviceMemoryEncrypted;

    @FieldType("DeviceMemoryTotalCapacity")
    private String deviceMemoryTotalCapacity;

    public void setDeviceMemoryAvailableCapacity(String deviceMemoryAvailableCapacity) {
        this.deviceMemoryAvailableCapacity = deviceMemoryAvailableCapacity;
    }

    public void setDeviceMemoryEncrypted(DayOfWeek deviceMemoryEncrypted) {
        this.deviceMemoryEncrypted = deviceMemoryEncrypted;
    }

    public void setDeviceMemoryTotalCapacity(String deviceMemoryTotalCapacity) {
        this.deviceMemoryTotalCapacity = deviceMemoryTotalCapacity;
    }
}
