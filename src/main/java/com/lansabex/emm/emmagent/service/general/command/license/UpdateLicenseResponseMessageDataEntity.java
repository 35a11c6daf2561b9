/*
 * Holds the key and id strings returned in an UpdateLicense response, each field tagged with a
 * FieldType name and marked DoNotLogViewRule. It has no constructor or setters, so the values are
 * null until filled from outside this class. Callers read them through getters, one for each of
 * the seven fields.
 */
package com.lansabex.emm.emmagent.service.general.command.license;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@EntityType(code = "UpdateLicenseResponseMessageData")
public class UpdateLicenseResponseMessageDataEntity extends AbstractEntity {
    /**
     * Same seven fields, in the same order and with the same FieldType names, as
     * ExchangeLicenseResponseMessageDataEntity.
     */
    @DoNotLogViewRule
    @FieldType(value = "ElmKey")
    private String elmKey;

    @DoNotLogViewRule
    @FieldType(value = "FullPermissionKey")
    private String fullPermissionKey;

    @DoNotLogViewRule
    @FieldType(value = "KlmKey")
    private String klmKey;

    @DoNotLogViewRule
    @FieldType(value = "KmId")
    private String kmId;

    @DoNotLogViewRule
    @FieldType(value = "KmKey")
    private String kmKey;

    @DoNotLogViewRule
    @FieldType(value = "KwsId")
    private String kwsId;

    @DoNotLogViewRule
    @FieldType(value = "KwsKey")
    private String kwsKey;

    public String getKwsId() {
        return kwsId;
    }

    public String getKwsKey() {
        return kwsKey;
    }

    public String getElmKey() {
        return elmKey;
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
}
