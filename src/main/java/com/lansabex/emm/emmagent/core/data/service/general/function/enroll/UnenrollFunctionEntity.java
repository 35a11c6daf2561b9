/*
 * Holds the arguments of the function whose code is "Unenrollment": an UnenrollCause, plus five
 * key and id strings and a full-permission key. All six strings are marked DoNotLogViewRule. The
 * key fields are the same as in WipeDeviceFunctionEntity, but this entity has no SD-card, FRP or
 * allow options. Values are set by the seven-argument constructor and only read back through
 * getters.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.enroll;

import AGENT.enroll.UnenrollCause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * <pre>
 * UnenrollFunctionEntity.java
 *     Unenroll 인자 엔티티
 * </pre>
 *
 */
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

    /**
     * Leaves the cause and all six strings null, and the class has no setters to fill them later.
     */
    public UnenrollFunctionEntity() {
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

    public String getKmKey() {
        return kmKey;
    }

    public String getKwsId() {
        return kwsId;
    }

    public String getKwsKey() {
        return kwsKey;
    }


    /**
     * Each argument goes to the field of the same name. Because klmKey, kmId, kmKey, kwsId and
     * kwsKey are all Strings, swapping two of them at a call site still compiles.
     */
    public UnenrollFunctionEntity(UnenrollCause cause,
                                  String klmKey,
                                  String kmId,
                                  String kmKey,
                                  String kwsId,
                                  String kwsKey,
                                  String fullPermissionKey) {
        this.cause = cause;
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.fullPermissionKey = fullPermissionKey;
    }

}
