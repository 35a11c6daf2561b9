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
 * The type Lock device command entity.
 */
@CommandEntityType(
        code = "LockDevice",
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.PRIMARY,
        applyPolicy = ApplyPolicy.APPLY_POLICY,
        oppositeCommandCls = UnlockDeviceCommandEntity.class,
        inventoryCategory = {InventoryCategory.DEVICE_INFORMATION, InventoryCategory.AUDIT},
        report = ReportType.REQUEST_THEN_NO_REPORT,
        supportOnLockedState = true
)
public class LockDeviceCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Lock device command entity.
     */
    public LockDeviceCommandEntity() {}

    // No code in this class assigns adminPhoneNumber except the three-argument constructor, so it
    // is null for the other two constructors.
    @FieldType(value = "AdminPhoneNumber")
    private String adminPhoneNumber;

    /**
     * Gets admin phone number.
     *
     * @return the admin phone number
     */
    public String getAdminPhoneNumber() {
        return this.adminPhoneNumber;
    }

    // The key "Cause" with showAbbr matches the Cause field of UnlockDeviceCommandEntity, which is
    // named as this command's opposite command.
    @FieldType(showAbbr = true, value = "Cause")
    private LockCause cause;

    /**
     * Gets cause.
     *
     * @return the cause
     */
    public LockCause getCause() {
        return this.cause;
    }

    @FieldType(value = "LockMessage")
    private String lockMessage;

    /**
     * Gets lock message.
     *
     * @return the lock message
     */
    public String getLockMessage() {
        return this.lockMessage;
    }

    /**
     * Instantiates a new Lock device command entity.
     *
     * @param cause the cause
     */
    public LockDeviceCommandEntity(LockCause cause) {
        // Only cause is set here. lockMessage and adminPhoneNumber stay null, so readers of those
        // getters must allow null.
        this.cause = cause;
    }

    /**
     * Instantiates a new Lock device command entity.
     *
     * @param cause            the cause
     * @param lockMessage      the lock message
     * @param adminPhoneNumber the admin phone number
     */
    public LockDeviceCommandEntity(LockCause cause, String lockMessage, String adminPhoneNumber) {
        // Any argument may be null; none is checked before it is stored.
        this.cause = cause;
        this.lockMessage = lockMessage;
        this.adminPhoneNumber = adminPhoneNumber;
    }
}
