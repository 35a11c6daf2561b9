/*
 * Describes the UnlockKnoxContainer command, the mirror of LockKnoxContainerCommandEntity: same
 * fields, same field codes and same annotation settings except the code and the opposite class,
 * which points back to the lock command.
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

@CommandEntityType(code = "UnlockKnoxContainer", 
    inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, 
    report = ReportType.REQUEST_THEN_NO_REPORT, 
    oppositeCommandCls = LockKnoxContainerCommandEntity.class, 
    areaAE = AreaType.MANAGED,
    areaLegacy = AreaType.MANAGED,
    advancedLicense = true,
    supportOnLockedState= true)
public class UnlockKnoxContainerCommandEntity extends AbstractCommandEntity {
    
    /**
     * Unlike the lock command, this class has no value-taking constructor and no setters, so both
     * fields stay null unless assigned from outside.
     */
    @FieldType("KnoxContainerId")
    private String containerId;
    
    @FieldType(value = "Cause", showAbbr = true)
    private ContainerCause cause;

    public ContainerCause getCause() {
        return cause;
    }

    public String getContainerId() {
        return containerId;
    }
    
}
