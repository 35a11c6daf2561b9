/*
 * Holds the unenrollment reply body: six string values, each tagged DoNotLogViewRule. They are set
 * once through the six-argument constructor and read through getters, since no setters exist.
 */
package com.lansabex.emm.emmagent.service.general.command.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "UnenrollResponseMessageData")
public class UnenrollResponseMessageDataEntity extends AbstractEntity {
    /**
     * The no-argument constructor leaves all six fields null.
     */
    public UnenrollResponseMessageDataEntity() {
    }

    /**
     * All six parameters are Strings and are matched by position in the order klmKey, kmId, kmKey,
     * kwsId, kwsKey, fullPermissionKey. Swapping two arguments still compiles, but it stores the
     * values in the wrong fields.
     */
    public UnenrollResponseMessageDataEntity(String klmKey, String kmId, String kmKey, String kwsId, String kwsKey, String fullPermissionKey) {
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.fullPermissionKey = fullPermissionKey;
    }

    /**
     * DoNotLogViewRule is applied to every field in this entity, not just some of them.
     */
    @FieldType(value = "KlmKey")
    @DoNotLogViewRule
    private String klmKey;

    @FieldType(value = "KmId")
    @DoNotLogViewRule
    private String kmId;

    @FieldType(value = "KmKey")
    @DoNotLogViewRule
    private String kmKey;

    @FieldType(value = "KwsId")
    @DoNotLogViewRule
    private String kwsId;

    @FieldType(value = "KwsKey")
    @DoNotLogViewRule
    private String kwsKey;

    @FieldType(value = "FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    public String getKwsKey() {
        return kwsKey;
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
}
