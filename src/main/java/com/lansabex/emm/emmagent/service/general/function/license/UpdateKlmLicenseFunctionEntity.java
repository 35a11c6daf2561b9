/*
 * Holds the data for the function code UpdateKlmLicense. The six-argument constructor sets the
 * KlmKey and the Km, Kws and full-permission strings, all tagged DoNotLogViewRule. The license
 * state, support string and new and previous license id and type are untagged and start null; they
 * are filled through setters and read through getters. Every field except klmKey has a setter, so
 * klmKey can only come from the constructor, while the other keys can be replaced after
 * construction.
 */
package com.lansabex.emm.emmagent.service.general.function.license;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.service.general.inventory.license.KnoxLicenseType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@FunctionEntityType(code = "UpdateKlmLicense")
public class UpdateKlmLicenseFunctionEntity extends FunctionEntity {

    /**
     * This state, the support string and the four license id and type fields are the ones the
     * six-argument constructor leaves null.
     */
    @FieldType(value = "KnoxLicenseState")
    private EmmErrorCode knoxLicenseState;

    @FieldType(value = "KnoxLicenseSupport")
    private String knoxLicenseSupport;

    @FieldType(value = "NewKnoxLicenseId")
    private String newKnoxLicenseId;

    @FieldType(value = "NewKnoxLicenseType")
    private KnoxLicenseType newKnoxLicenseType;

    /**
     * The FieldType names here are PreviousLicenseId and PreviousLicenseType. The fields
     * themselves, and the matching entries in ExchangeLicenseFunctionEntity and
     * UpdateLicenseFunctionEntity, use PreviousKnoxLicenseId and PreviousKnoxLicenseType, so
     * anything that looks a field up by this string must use the shorter name.
     */
    @FieldType(value = "PreviousLicenseId")
    private String previousKnoxLicenseId;

    @FieldType(value = "PreviousLicenseType")
    private KnoxLicenseType previousKnoxLicenseType;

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

    @FieldType(value = "FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    /**
     * Leaves every field null; klmKey then stays null because it has no setter.
     */
    public UpdateKlmLicenseFunctionEntity() {
        super();
    }

    /**
     * Assigns the six arguments in parameter order, with an implicit super() call; the other six
     * fields keep their null defaults until their setters run.
     */
    public UpdateKlmLicenseFunctionEntity(String klmKey,
                                          String kmId,
                                          String kmKey,
                                          String kwsId,
                                          String kwsKey,
                                          String fullPermissionKey) {
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.fullPermissionKey = fullPermissionKey;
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

    /**
     * The parameter is named knoxLicenseType, but it is stored as the new license type, not the
     * previous one.
     */
    public void setNewKnoxLicenseType(KnoxLicenseType knoxLicenseType) {
        this.newKnoxLicenseType = knoxLicenseType;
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

    public String getKlmKey() {
        return this.klmKey;
    }

    public String getKmId() {
        return kmId;
    }

    public String getKmKey() {
        return kmKey;
    }
}
