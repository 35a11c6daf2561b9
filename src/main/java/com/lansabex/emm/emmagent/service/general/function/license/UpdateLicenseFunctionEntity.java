/*
 * Holds the data for the function code UpdateLicense. It combines the ElmKey of
 * UpdateElmLicenseFunctionEntity with the KlmKey, Km and Kws strings of
 * UpdateKlmLicenseFunctionEntity, plus an UpdateLicenseBy value. The constructor sets those seven
 * inputs, none of which has a setter; fullPermissionKey is left out of the constructor and comes
 * only through its setter. The license state, support string and new and previous license id and
 * type start null, are filled through setters and are read through getters.
 */
package com.lansabex.emm.emmagent.service.general.function.license;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@FunctionEntityType(code = "UpdateLicense")
public class UpdateLicenseFunctionEntity extends FunctionEntity {

    /**
     * Unlike in UpdateKlmLicenseFunctionEntity and DeactivateKlmLicenseFunctionEntity, this key is
     * not a constructor argument, so it stays null until setFullPermissionKey is called.
     */
    @FieldType(value = "FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    @FieldType(value = "KnoxLicenseState")
    private EmmErrorCode knoxLicenseState;

    @FieldType(value = "KnoxLicenseSupport")
    private String knoxLicenseSupport;

    @FieldType(value = "NewKnoxLicenseId")
    private String newKnoxLicenseId;

    @FieldType(value = "NewKnoxLicenseType")
    private KnoxLicenseType newKnoxLicenseType;

    /**
     * Uses the PreviousKnoxLicenseId and PreviousKnoxLicenseType names, as
     * ExchangeLicenseFunctionEntity does, not the shorter names in UpdateKlmLicenseFunctionEntity.
     */
    @FieldType(value = "PreviousKnoxLicenseId")
    private String previousKnoxLicenseId;

    @FieldType(value = "PreviousKnoxLicenseType")
    private KnoxLicenseType previousKnoxLicenseType;

    @FieldType("ElmKey")
    @DoNotLogViewRule
    private String elmKey;

    @FieldType("KlmKey")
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

    /**
     * UpdateLicenseBy has no import, so it resolves from this same package.
     */
    @FieldType(value = "UpdateLicenseBy")
    private UpdateLicenseBy updateLicenseBy;

    /**
     * Leaves every field null, and the seven fields with no setter then stay null for the life of
     * the object.
     */
    public UpdateLicenseFunctionEntity() {
        super();
    }

    /**
     * Takes the two license keys, the four Km and Kws strings and updateLicenseBy, in that order.
     * Six of the seven parameters are Strings, so a swapped argument still compiles. The super()
     * call is implicit here.
     */
    public UpdateLicenseFunctionEntity(String elmKey,
                                       String klmKey,
                                       String kmId,
                                       String kmKey,
                                       String kwsId,
                                       String kwsKey,
                                       UpdateLicenseBy updateLicenseBy) {
        this.elmKey = elmKey;
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.updateLicenseBy = updateLicenseBy;
    }

    public String getKmKey() {
        return kmKey;
    }

    public EmmErrorCode getKnoxLicenseState() {
        return knoxLicenseState;
    }

    public String getKnoxLicenseSupport() {
        return knoxLicenseSupport;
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

    public String getPreviousKnoxLicenseId() {
        return previousKnoxLicenseId;
    }

    public KnoxLicenseType getPreviousKnoxLicenseType() {
        return previousKnoxLicenseType;
    }

    /**
     * The only accessor for updateLicenseBy, which is set once, by the constructor.
     */
    public UpdateLicenseBy getUpdateLicenseBy() {
        return updateLicenseBy;
    }

    public void setFullPermissionKey(String fullPermissionKey) {
        this.fullPermissionKey = fullPermissionKey;
    }

    public void setKnoxLicenseState(EmmErrorCode knoxLicenseState) {
        this.knoxLicenseState = knoxLicenseState;
    }

    public void setKnoxLicenseSupport(String knoxLicenseSupport) {
        this.knoxLicenseSupport = knoxLicenseSupport;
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

    public String getElmKey() {
        return this.elmKey;
    }

    public String getFullPermissionKey() {
        return fullPermissionKey;
    }

    public String getKlmKey() {
        return this.klmKey;
    }

    public String getKmId() {
        return kmId;
    }
}
