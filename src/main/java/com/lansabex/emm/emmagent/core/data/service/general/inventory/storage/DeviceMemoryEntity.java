package com.lansabex.emm.emmagent.core.data.service.general.inventory.storage;

import AGENT.storage.EncryptedState;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * The type Device memory entity.
 */

@EntityType(code = "DeviceMemory")
public class DeviceMemoryEntity extends AbstractEntity {
    /**
     * Capacities are held as strings, so no unit, number format or range is enforced here.
     * Whatever the caller passes, including null, is stored as is.
     */
    @FieldType("DeviceMemoryAvailableCapacity")
    private String deviceMemoryAvailableCapacity;

    /**
     * An EncryptedState enum rather than a string. It stays null until setDeviceMemoryEncrypted is
     * called.
     */
    @FieldType("DeviceMemoryEncrypted")
    private EncryptedState deviceMemoryEncrypted;

    @FieldType("DeviceMemoryTotalCapacity")
    private String deviceMemoryTotalCapacity;

    /**
     * Sets device memory available capacity.
     *
     * @param deviceMemoryAvailableCapacity the device memory available capacity
     */
    public void setDeviceMemoryAvailableCapacity(String deviceMemoryAvailableCapacity) {
        // This class has setters only. Values are read elsewhere through its field codes, not
        // through getters here.
        this.deviceMemoryAvailableCapacity = deviceMemoryAvailableCapacity;
    }

    /**
     * Sets device memory encrypted.
     *
     * @param deviceMemoryEncrypted the device memory encrypted
     */
    public void setDeviceMemoryEncrypted(EncryptedState deviceMemoryEncrypted) {
        this.deviceMemoryEncrypted = deviceMemoryEncrypted;
    }

    /**
     * Sets device memory total capacity.
     *
     * @param deviceMemoryTotalCapacity the device memory total capacity
     */
    public void setDeviceMemoryTotalCapacity(String deviceMemoryTotalCapacity) {
        this.deviceMemoryTotalCapacity = deviceMemoryTotalCapacity;
    }
}
