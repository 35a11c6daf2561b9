/*
 * Wraps one DeviceInformationInventoryEntity, labelled DeviceInformation, as the payload of the
 * CollectDeviceInformation function.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.inv;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;
import com.lansabex.emm.emmagent.core.data.service.general.inventory.deviceinformation.DeviceInformationInventoryEntity;

@FunctionEntityType(code = "CollectDeviceInformation")
public class CollectDeviceInformationFunctionEntity extends FunctionEntity {

    @FieldType("DeviceInformation")
    private DeviceInformationInventoryEntity deviceInformationInventoryEntity;

    public DeviceInformationInventoryEntity getDeviceInformationInventoryEntity() {
        return deviceInformationInventoryEntity;
    }
    
    /**
     * Creates an empty inventory entity, so the getter never returns null for an instance built
     * this way.
     */
    public CollectDeviceInformationFunctionEntity() {
    	super();
    	this.deviceInformationInventoryEntity = new DeviceInformationInventoryEntity();
    }
    
    /**
     * Stores the argument as given, so passing null leaves the getter returning null.
     */
    public CollectDeviceInformationFunctionEntity(DeviceInformationInventoryEntity deviceInformationInventoryEntity) {
        super();
        this.deviceInformationInventoryEntity = deviceInformationInventoryEntity;
    }
}
