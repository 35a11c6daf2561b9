/*
 * Declares the Unenrollment command and the three values it carries: a wipe option held as a
 * String, whether the user started it, and an UnenrollCause. The annotation marks it as runnable
 * before and after enrollment and as supported in a locked state. It also sets NOT_APPLY_POLICY
 * and requests DELETE_ALL_PRIOR_QUEUE for the message queue.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.message.MessageQueueFlag;
import AGENT.unenroll.UnenrollCause;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(code = "Unenrollment", applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, requestBodyCls = UnenrollRequestMessageDataEntity.class, responseBodyCls =
        UnenrollResponseMessageDataEntity.class, canExecuteBeforeEnrolled = true, canExecuteAfterEnrolled = true, mask = true, inventoryCategory = InventoryCategory.NONE, messageQueueFlag =
        MessageQueueFlag.DELETE_ALL_PRIOR_QUEUE, supportOnLockedState = true, areaAE = AreaType.ALL, areaLegacy = AreaType.PRIMARY)

public class UnenrollCommandEntity extends AbstractCommandEntity
{
    /**
     * Stored as a String rather than a boolean, and neither constructor sets it, so it stays null
     * unless assigned outside these methods.
     */
    @FieldType(value = "WithoutWipe", showAbbr = true)
    private String       withoutWipe;

    @FieldType(value = "UnenrollByUser", showAbbr = true)
    private boolean      unenrollByUser;

    @FieldType(value = "Cause", showAbbr = true)
    private UnenrollCause cause;
    
    /**
     * This no-arg form leaves unenrollByUser false and cause null.
     */
    public UnenrollCommandEntity()
    {

    }

    public UnenrollCause getCause()
    {
        return cause;
    }

    public String getWithoutWipe()
    {
        return withoutWipe;
    }

    /**
     * Returns the primitive, so the result is false whenever the no-arg constructor was used and
     * nothing else set the flag.
     */
    public boolean getUnenrollByUser()
    {
        return unenrollByUser;
    }

    /**
     * Sets only the user flag and the cause, leaving withoutWipe null. Example: new
     * UnenrollCommandEntity(true, c) gives getUnenrollByUser() true and getCause() c.
     */
    public UnenrollCommandEntity(boolean argUnenrollByUser, UnenrollCause argCause)
    {
        this.unenrollByUser = argUnenrollByUser;
        this.cause = argCause;
    }
}
