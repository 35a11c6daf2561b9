/*
 * Describes the LockDevice server command. The annotation gives its code and names
 * UnlockDeviceCommandEntity as its opposite command. It marks the command as applying policy in
 * the primary area for both modes, with request-only reporting. It touches the device-information
 * and audit inventory categories and is allowed while the device is locked. The three fields hold
 * the command's payload under the names given in @FieldType, and this class assigns only cause,
 * through its second constructor.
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
 * LockDevice command entity class.
 */
@CommandEntityType(
        code = "LockDevice",
        oppositeCommandCls = UnlockDeviceCommandEntity.class,
        applyPolicy = ApplyPolicyType.APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = {InventoryCategory.DEVICE_INFORMATION, InventoryCategory.AUDIT},
        supportOnLockedState = true
)
public class LockDeviceCommandEntity extends AbstractCommandEntity {

    // Cause is marked showAbbr, like the matching field in UnlockDeviceCommandEntity; the other
    // two fields here are not.
    @FieldType(showAbbr = true, value = "Cause")
    private LockCause cause;

    @FieldType("AdminPhoneNumber")
    private String adminPhoneNumber;

    @FieldType("LockMessage")
    private String lockMessage;

    // Leaves all three fields null.
    public LockDeviceCommandEntity() {
    }

    // Sets only cause, so adminPhoneNumber and lockMessage stay null.
    public LockDeviceCommandEntity(final LockCause cause) {
        this.cause = cause;
    }

    /**
     * Gets adminPhoneNumber.
     *
     * @return the adminPhoneNumber
     */
    public String getAdminPhoneNumber() {
        return adminPhoneNumber;
    }

    /**
     * Gets cause.
     *
     * @return the cause
     */
    public LockCause getCause() {
        return cause;
    }

    /**
     * Gets lock message.
     *
     * @return the lock message
     */
    public String getLockMessage() {
        return lockMessage;
    }
}
