/*
 * Describes the UnlockDevice command as metadata on the CommandEntityType annotation. It names
 * LockDeviceCommandEntity as its opposite, and that class names this one back, so the two form a
 * pair. The only data it carries is the lock cause.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.lock;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.lock.LockCause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * The type Unlock device command entity.
 */
@CommandEntityType(
        code = "UnlockDevice",
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.PRIMARY,
        applyPolicy = ApplyPolicy.APPLY_POLICY,
        oppositeCommandCls = LockDeviceCommandEntity.class,
        inventoryCategory = {InventoryCategory.DEVICE_INFORMATION, InventoryCategory.AUDIT},
        report = ReportType.REQUEST_THEN_NO_REPORT,
        supportOnLockedState = true
)
public class UnlockDeviceCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Unlock device command entity.
     */
    public UnlockDeviceCommandEntity() {}

    // No constructor or setter in this class assigns cause, so it stays null unless something
    // outside the class fills it. The annotation's value "Cause" is the same key
    // LockDeviceCommandEntity uses for its own cause.
    @FieldType(showAbbr = true, value = "Cause")
    private LockCause cause;

    /**
     * Gets cause.
     *
     * @return the cause
     */
    public LockCause getCause() {
        // Returns null for an instance made with the no-argument constructor if nothing has set
        // the field.
        return this.cause;
    }
}
