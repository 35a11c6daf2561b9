/*
 * Holds the three values returned in an Enrollment response. The class has getters only, so its
 * own code never assigns the fields, and each getter returns null until they are filled from
 * outside these methods.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;

@EntityType(code = "EnrollResponseMessageData")
public class EnrollResponseMessageDataEntity extends AbstractEntity
{
    /**
     * All three fields carry DoNotLogViewRule, as do the same two code fields in
     * UpdateUnenrollCodeResponseMessageDataEntity.
     */
    @FieldType("KioskExitCode")
    @DoNotLogViewRule
    private String kioskExitCode;

    @FieldType("UnenrollCodeHash")
    @DoNotLogViewRule
    private String unenrollCodeHash;

    @FieldType("UnlockCode")
    @DoNotLogViewRule
    private String unlockCode;

    public String getKioskExitCode()
    {
        return kioskExitCode;
    }

    public String getUnenrollCodeHash()
    {
        return unenrollCodeHash;
    }

    public String getUnlockCode()
    {
        return unlockCode;
    }
}
