/*
 * Describes the LockKnoxContainer command, carrying the target container id and a cause. Its
 * annotation names UnlockKnoxContainerCommandEntity as the opposite command, which names this
 * class back, and requires an advanced license.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.lock;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.container.ContainerCause;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(code = "LockKnoxContainer", 
    inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, 
    report = ReportType.REQUEST_THEN_NO_REPORT, 
    oppositeCommandCls = UnlockKnoxContainerCommandEntity.class, 
    areaAE = AreaType.MANAGED,
    areaLegacy = AreaType.MANAGED,
    advancedLicense = true,
    supportOnLockedState= true)
public class LockKnoxContainerCommandEntity extends AbstractCommandEntity {
    
    @FieldType("KnoxContainerId")
    private String containerId;
    
    /**
     * showAbbr is set only on the cause field, the one enum-typed field here.
     */
    @FieldType(value = "Cause", showAbbr = true)
    private ContainerCause cause;
    
    public LockKnoxContainerCommandEntity() {
    }
    
    /**
     * Stores both values as given, without checks, so a null id or cause passes through; the
     * no-argument constructor leaves both null.
     */
    public LockKnoxContainerCommandEntity(String containerId, ContainerCause cause){
        this.containerId = containerId;
        this.cause  = cause;
    }

    public ContainerCause getCause() {
        return cause;
    }
    

    public String getContainerId() {
        return containerId;
    }
}
