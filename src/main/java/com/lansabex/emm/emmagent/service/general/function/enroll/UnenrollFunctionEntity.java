/*
 * Carries the parameters of the function coded "Unenrollment": an UnenrollCause plus the same key
 * and id strings the wipe function carries, without its SD card flag and DisableFrp. Every string
 * field is marked DoNotLogViewRule. Either nothing is set, through the empty constructor, or all
 * seven fields are set at once. The getters return the stored values as they are, so after the
 * empty constructor each one returns null.
 */
package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@FunctionEntityType(code = "Unenrollment")
public class UnenrollFunctionEntity extends FunctionEntity {
    @FieldType("Cause")
    private UnenrollCause cause;
    @FieldType("KlmKey")
    @DoNotLogViewRule
    private String klmKey;
    @FieldType("KmId")
    @DoNotLogViewRule
    private String kmId;
    @FieldType("KmKey")
    @DoNotLogViewRule
    private String kmKey;
    @FieldType("KwsId")
    @DoNotLogViewRule
    private String kwsId;
    @FieldType("KwsKey")
    @DoNotLogViewRule
    private String kwsKey;
    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    public UnenrollFunctionEntity() {
    }

    /**
     * Stores each argument in declared order without checks, so null or empty keys pass through to
     * the getters.
     */
    public UnenrollFunctionEntity(UnenrollCause cause, String klmKey, String kmId, String kmKey, String kwsId, String kwsKey, String fullPermissionKey) {
        this.cause = cause;
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.fullPermissionKey = fullPermissionKey;
    }

    public String getKmKey() {
        return kmKey;
    }

    public String getKwsId() {
        return kwsId;
    }

    public String getKwsKey() {
        return kwsKey;
    }

    public UnenrollCause getCause() {
        return cause;
    }

    public String getFullPermissionKey() {
        return fullPermissionKey;
    }

    public String getKlmKey() {
        return klmKey;
    }

    public String getKmId() {
        return kmId;
    }
}
