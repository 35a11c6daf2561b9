/*
 * Holds the enrollment reply body: three string codes, each named by FieldType and tagged
 * DoNotLogViewRule. They are exposed read-only through getters, with no setters or constructor
 * arguments.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "EnrollResponseMessageData")
public class EnrollResponseMessageDataEntity extends AbstractEntity {
    @FieldType(value = "KioskExitCode")
    @DoNotLogViewRule
    private String kioskExitCode;

    @FieldType(value = "UnenrollCodeHash")
    @DoNotLogViewRule
    private String unenrollCodeHash;

    /**
     * UnenrollCodeHash and UnlockCode reuse the same FieldType names as
     * UpdateUnenrollCodeResponseMessageDataEntity. That class carries the same pair without
     * KioskExitCode.
     */
    @FieldType(value = "UnlockCode")
    @DoNotLogViewRule
    private String unlockCode;

    public String getKioskExitCode() {
        return kioskExitCode;
    }

    public String getUnenrollCodeHash() {
        return unenrollCodeHash;
    }

    public String getUnlockCode() {
        return unlockCode;
    }
}
