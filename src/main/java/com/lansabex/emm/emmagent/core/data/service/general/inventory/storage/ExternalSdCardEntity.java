package com.lansabex.emm.emmagent.core.data.service.general.inventory.storage;

import AGENT.storage.EncryptedState;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

/**
 * The type External sd card entity.
 */

@EntityType(code = "ExternalSdCard")
public class ExternalSdCardEntity extends AbstractEntity {
    /**
     * Capacities are held as strings, so no unit, number format or range is checked here. A device
     * without a card can simply leave them null.
     */
    @FieldType("ExternalSdCardAvailableCapacity")
    private String externalSdCardAvailableCapacity;

    /**
     * An EncryptedState enum, like the device memory entity, and null until set.
     */
    @FieldType("ExternalSdCardEncrypted")
    private EncryptedState externalSdCardEncrypted;

    @FieldType("ExternalSdCardTotalCapacity")
    private String externalSdCardTotalCapacity;

    /**
     * Sets external sd card available capacity.
     *
     * @param externalSdCardAvailableCapacity the external sd card available capacity
     */
    public void setExternalSdCardAvailableCapacity(String externalSdCardAvailableCapacity) {
        // This class has setters only. Values go in unchanged and are not compared with the device
        // memory figures.
        this.externalSdCardAvailableCapacity = externalSdCardAvailableCapacity;
    }

    /**
     * Sets external sd card encrypted.
     *
     * @param externalSdCardEncrypted the external sd card encrypted
     */
    public void setExternalSdCardEncrypted(EncryptedState externalSdCardEncrypted) {
        this.externalSdCardEncrypted = externalSdCardEncrypted;
    }

    /**
     * Sets external sd card total capacity.
     *
     * @param externalSdCardTotalCapacity the external sd card total capacity
     */
    public void setExternalSdCardTotalCapacity(String externalSdCardTotalCapacity) {
        this.externalSdCardTotalCapacity = externalSdCardTotalCapacity;
    }
}
