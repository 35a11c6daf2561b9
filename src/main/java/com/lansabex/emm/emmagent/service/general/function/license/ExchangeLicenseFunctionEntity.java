/*
 * Holds the data for the function code ExchangeLicense. Only a no-argument constructor exists, so
 * every field starts null and is filled one at a time through setters. The key and id strings
 * carry DoNotLogViewRule; the license state, support string and new and previous license id and
 * type do not. Getters exist for the keys, the ids, the support string and the new license id and
 * type, while the state and the previous license id and type can be written but are not read back
 * by any method here.
 */
package com.lansabex.emm.emmagent.service.general.function.license;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@FunctionEntityType(code = "ExchangeLicense")
public class ExchangeLicenseFunctionEntity extends FunctionEntity {

    @FieldType(value = "FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    @FieldType(value = "KmId")
    @DoNotLogViewRule
    private String kmId;

    @FieldType(value = "KmKey")
    @DoNotLogViewRule
    private String kmKey;

    /**
     * Typed as EmmErrorCode, so the stored state is one of that type's values rather than a
     * dedicated license-state type.
     */
    @FieldType(value = "KnoxLicenseState")
    private EmmErrorCode knoxLicenseState;

    @FieldType(value = "KnoxLicenseSupport")
    private String knoxLicenseSupport;

    @FieldType(value = "KwsId")
    @DoNotLogViewRule
    private String kwsId;

    @FieldType(value = "KwsKey")
    @DoNotLogViewRule
    private String kwsKey;
    /**
     * From here on FieldType uses the bare-string shorthand, which is the same as value = ...; the
     * names NewKnoxLicenseId and PreviousKnoxLicenseId match UpdateLicenseFunctionEntity but not
     * UpdateKlmLicenseFunctionEntity, which uses PreviousLicenseId.
     */
    @FieldType("NewKnoxLicenseId")
    private String newKnoxLicenseId;

    @FieldType("NewKnoxLicenseType")
    private KnoxLicenseType newKnoxLicenseType;

    @FieldType("PreviousKnoxLicenseId")
    private String previousKnoxLicenseId;

    @FieldType("PreviousKnoxLicenseType")
    private KnoxLicenseType previousKnoxLicenseType;

    /**
     * The only constructor, so the setters must run before any getter returns anything other than
     * null.
     */
    public ExchangeLicenseFunctionEntity() {
        super();
    }

    public String getKwsId() {
        return kwsId;
    }

    public String getKwsKey() {
        return kwsKey;
    }

    public String getNewKnoxLicenseId() {
        return newKnoxLicenseId;
    }

    public KnoxLicenseType getNewKnoxLicenseType() {
        return newKnoxLicenseType;
    }

    public void setFullPermissionKey(String fullPermissionKey) {
        this.fullPermissionKey = fullPermissionKey;
    }

    public void setKmId(String kmId) {
        this.kmId = kmId;
    }

    public void setKmKey(String kmKey) {
        this.kmKey = kmKey;
    }

    public void setKnoxLicenseState(EmmErrorCode knoxLicenseState) {
        this.knoxLicenseState = knoxLicenseState;
    }

    public void setKnoxLicenseSupport(String knoxLicenseSupport) {
        this.knoxLicenseSupport = knoxLicenseSupport;
    }

    public void setKwsId(String kwsId) {
        this.kwsId = kwsId;
    }

    public void setKwsKey(String kwsKey) {
        this.kwsKey = kwsKey;
    }

    public void setNewKnoxLicenseId(String newKnoxLicenseId) {
        this.newKnoxLicenseId = newKnoxLicenseId;
    }

    public void setNewKnoxLicenseType(KnoxLicenseType newKnoxLicenseType) {
        this.newKnoxLicenseType = newKnoxLicenseType;
    }

    public void setPreviousKnoxLicenseId(String previousKnoxLicenseId) {
        this.previousKnoxLicenseId = previousKnoxLicenseId;
    }

    public void setPreviousKnoxLicenseType(KnoxLicenseType previousKnoxLicenseType) {
        this.previousKnoxLicenseType = previousKnoxLicenseType;
    }

    public String getFullPermissionKey() {
        return fullPermissionKey;
    }

    public String getKmId() {
        return kmId;
    }

    public String getKmKey() {
        return kmKey;
    }

    public String getKnoxLicenseSupport() {
        return knoxLicenseSupport;
    }
}
