/*
 * Holds the unenroll code hash and unlock code returned by UpdateUnenrollCode. Both are read-only
 * here and null until filled from outside, and they reuse the FieldType codes of the same two
 * fields in EnrollResponseMessageDataEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;

@EntityType(code = "UpdateUnenrollCodeResponseMessageData")
public class UpdateUnenrollCodeResponseMessageDataEntity extends AbstractEntity
{
    @FieldType("UnenrollCodeHash")
    @DoNotLogViewRule
    private String unenrollCodeHash;

    @FieldType("UnlockCode")
    @DoNotLogViewRule
    private String unlockCode;

    public String getUnenrollCodeHash()
    {
        return unenrollCodeHash;
    }

    public String getUnlockCode()
    {
        return unlockCode;
    }

}
