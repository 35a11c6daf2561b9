/*
 * Holds the device identifier and the server public key as one device-only inventory record, with
 * plain getters and setters that store whatever string they are given, null included; its type
 * annotation sets hasBackupFile = true, which no other inventory type in this document sets.
 */
package com.lansabex.emm.emmagent.service.general.inventory.provision;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.AbstractInventoryEntity;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.inventory.InventoryEntityType;

@InventoryEntityType(code = "Provision", area = AreaType.ALL, category = InventoryCategory.DEVICE_ONLY, hasBackupFile = true)
public class ProvisionInventoryEntity extends AbstractInventoryEntity {
    @FieldType("DeviceId")
    private String deviceId;

    /**
     * The FieldType label is "PublicKey" while the Java name is serverPublicKey, so a search by
     * one name will not find the other.
     */
    @FieldType("PublicKey")
    private String serverPublicKey;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getServerPublicKey() {
        return serverPublicKey;
    }

    public void setServerPublicKey(String serverPublicKey) {
        this.serverPublicKey = serverPublicKey;
    }
}
