/*
 * Holds the UpdateUnenrollCode reply: an unenroll code hash and an unlock code, both tagged
 * DoNotLogViewRule. They are exposed only through getters.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "UpdateUnenrollCodeResponseMessageData")
public class UpdateUnenrollCodeResponseMessageDataEntity extends AbstractEntity {
    /**
     * The FieldType names match those in EnrollResponseMessageDataEntity, so both replies label
     * these two values the same way.
     */
    @FieldType(value = "UnenrollCodeHash")
    @DoNotLogViewRule
    private String unenrollCodeHash;

    @FieldType(value = "UnlockCode")
    @DoNotLogViewRule
    private String unlockCode;

    public String getUnenrollCodeHash() {
        return unenrollCodeHash;
    }

    public String getUnlockCode() {
        return unlockCode;
    }
}
