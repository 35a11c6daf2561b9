/*
 * Wraps a DeviceInformationInventoryEntity, labelled DeviceInformation, for the function coded
 * "CollectDeviceInformation".
 */
package com.lansabex.emm.emmagent.service.general.function.inv;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity;

@FunctionEntityType(code = "CollectDeviceInformation")
public class CollectDeviceInformationFunctionEntity extends FunctionEntity {
    @FieldType("DeviceInformation")
    private DeviceInformationInventoryEntity deviceInformationInventoryEntity;

    /**
     * Starts from a fresh DeviceInformationInventoryEntity rather than null, so the getter returns
     * an object after default construction.
     */
    public CollectDeviceInformationFunctionEntity() {
        this.deviceInformationInventoryEntity = new DeviceInformationInventoryEntity();
    }

    /**
     * Stores the given entity as is; passing null makes the getter return null.
     */
    public CollectDeviceInformationFunctionEntity(DeviceInformationInventoryEntity deviceInformationInventoryEntity) {
        this.deviceInformationInventoryEntity = deviceInformationInventoryEntity;
    }

    public DeviceInformationInventoryEntity getDeviceInformationInventoryEntity() {
        return this.deviceInformationInventoryEntity;
    }
}
