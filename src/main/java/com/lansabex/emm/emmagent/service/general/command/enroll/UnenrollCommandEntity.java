/*
 * Defines the "Unenrollment" server command. Unlike the other command entities here, it carries
 * its own data: whether the user started the unenrollment, and an UnenrollCause. Both values are
 * set only through the two-argument constructor and are read back through getters.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.message.server.MessageQueueFlag;
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollCause;

/**
 * This is the only command in this package that sets supportOnLockedState and a messageQueueFlag,
 * DELETE_ALL_PRIOR_QUEUE. Like UpdateUnenrollCode, it uses NOT_APPLY_POLICY. It is allowed both
 * before and after enrollment.
 */
@CommandEntityType(code = "Unenrollment", applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        canExecuteBeforeEnrolled = true, canExecuteAfterEnrolled = true,
        areaAE = AreaType.ALL, areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT, mask = true,
        supportOnLockedState = true,
        requestBodyCls = UnenrollRequestMessageDataEntity.class, responseBodyCls = UnenrollResponseMessageDataEntity.class,
        messageQueueFlag = MessageQueueFlag.DELETE_ALL_PRIOR_QUEUE)
public class UnenrollCommandEntity extends AbstractCommandEntity {
    /**
     * The no-argument constructor leaves unenrollByUser false and cause null, because those are
     * the Java defaults.
     */
    public UnenrollCommandEntity() {
    }

    /**
     * This constructor is the only path that assigns either field, since the class has no setters.
     */
    public UnenrollCommandEntity(boolean unenrollByUser, UnenrollCause cause) {
        this.unenrollByUser = unenrollByUser;
        this.cause = cause;
    }

    /**
     * These two fields are the only FieldType annotations in this package that set showAbbr to
     * true.
     */
    @FieldType(value = "UnenrollByUser", showAbbr = true)
    private boolean unenrollByUser;

    @FieldType(value = "Cause", showAbbr = true)
    private UnenrollCause cause;

    public UnenrollCause getCause() {
        return cause;
    }

    public boolean getUnenrollByUser() {
        return unenrollByUser;
    }
}
