/*
 * Describes the UnlockDevice server command, the counterpart of LockDeviceCommandEntity. Each
 * class names the other as oppositeCommandCls, and both use the same policy, area, report,
 * inventory and locked-state settings. Its only payload is a LockCause, read through getCause.
 */
package com.lansabex.emm.emmagent.service.general.command.lock;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;

/**
 * UnlockDevice command entity class.
 */
@CommandEntityType(
        code = "UnlockDevice",
        oppositeCommandCls = LockDeviceCommandEntity.class,
        applyPolicy = ApplyPolicyType.APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = { InventoryCategory.DEVICE_INFORMATION, InventoryCategory.AUDIT },
        supportOnLockedState = true
)
public class UnlockDeviceCommandEntity extends AbstractCommandEntity {

    // No constructor or setter here assigns cause, so getCause returns null unless the field is
    // set elsewhere.
    @FieldType(showAbbr = true, value = "Cause")
    private LockCause cause;

    /**
     * Gets cause.
     *
     * @return the cause
     */
    public LockCause getCause() {
        return cause;
    }
}
