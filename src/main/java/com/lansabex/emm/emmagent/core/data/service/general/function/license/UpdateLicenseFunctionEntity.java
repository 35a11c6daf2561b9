/*
 * Holds the inputs and the license details for the function registered under the code
 * UpdateLicense. The nine key and id strings and the UpdateLicenseBy value come in once, through
 * the ten-argument constructor, and have getters but no setters in this class. The license type,
 * state and id fields work the other way round: no constructor sets them, and each stays null
 * until its setter is called. Every field carries a FieldType name. The nine key and id strings
 * and fullPermissionKey are also marked DoNotLogViewRule.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.license;

import AGENT.license.LicenseType;
import AGENT.licenseupdate.UpdateLicenseBy;
import AGENT.condition.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "UpdateLicense")
public class UpdateLicenseFunctionEntity extends FunctionEntity {

    /**
     * Leaves every field null, and this class offers no setter for the key and id strings, so
     * getElmKey through getKsuKey return null unless something outside this class fills them.
     */
    public UpdateLicenseFunctionEntity() {}

    /**
     * Neither constructor sets this field or the seven below it down to previousKnoxLicenseType;
     * each gets its value only through its setter further down.
     */
    @FieldType("ElmLicenseType")
    private LicenseType elmLicenseType;
    /**
     * The only setter-backed field marked DoNotLogViewRule, which groups it with the constructor's
     * key strings rather than with the other license details.
     */
    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    /**
     * Typed as PolicyConditionType rather than LicenseType, unlike the other license fields, so it
     * cannot hold a LicenseType value.
     */
    @FieldType("KnoxLicenseState")
    private PolicyConditionType knoxLicenseState;
    @FieldType("KnoxLicenseSupport")
    private String knoxLicenseSupport;
    /**
     * The new and previous id/type pairs are set by four separate setters, so a caller can update
     * an id without its matching type; nothing here keeps a pair in step.
     */
    @FieldType("NewKnoxLicenseId")
    private String newKnoxLicenseId;
    @FieldType("NewKnoxLicenseType")
    private LicenseType newKnoxLicenseType;
    @FieldType("PreviousKnoxLicenseId")
    private String previousKnoxLicenseId;
    @FieldType("PreviousKnoxLicenseType")
    private LicenseType previousKnoxLicenseType;

    /**
     * All nine leading parameters are plain Strings taken by position, so swapping two of them,
     * for example kmId and kmKey, still compiles and silently stores each value in the other
     * field.
     */
    public UpdateLicenseFunctionEntity(String elmKey, String bcKey, String klmKey, String kmId, String kmKey,
            String kwsId, String kwsKey, String ksuId, String ksuKey, UpdateLicenseBy updateLicenseBy) {
        this.elmKey = elmKey;
        this.bcKey = bcKey;
        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.ksuId = ksuId;
        this.ksuKey = ksuKey;
        this.updateLicenseBy = updateLicenseBy;
    }

    /**
     * These fields are declared after the constructor that assigns them; Java allows this because
     * field order does not affect instance assignment.
     */
    @FieldType("ElmKey")
    @DoNotLogViewRule
    private String elmKey;
    @FieldType("BcKey")
    @DoNotLogViewRule
    private String bcKey;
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
    @FieldType("KsuId")
    @DoNotLogViewRule
    private String ksuId;
    @FieldType("KsuKey")
    @DoNotLogViewRule
    private String ksuKey;

    /**
     * Unlike the key strings above it, this constructor-set value has no DoNotLogViewRule mark.
     */
    @FieldType("UpdateLicenseBy")
    private UpdateLicenseBy updateLicenseBy;

    /**
     * Each getter returns the stored reference directly, so a field that no constructor or setter
     * has assigned comes back as null.
     */
    public String getBcKey() {
        return bcKey;
    }
    public String getElmKey() {
        return elmKey;
    }
    public LicenseType getElmLicenseType() {
        return elmLicenseType;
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
    public PolicyConditionType getKnoxLicenseState() {
        return knoxLicenseState;
    }
    public String getKnoxLicenseSupport() {
        return knoxLicenseSupport;
    }
    public String getKsuId() {
        return ksuId;
    }
    public String getKsuKey() {
        return ksuKey;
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
    public LicenseType getNewKnoxLicenseType() {
        return newKnoxLicenseType;
    }
    public String getPreviousKnoxLicenseId() {
        return previousKnoxLicenseId;
    }
    public LicenseType getPreviousKnoxLicenseType() {
        return previousKnoxLicenseType;
    }
    public UpdateLicenseBy getUpdateLicenseBy() {
        return updateLicenseBy;
    }
    /**
     * Setters exist only for the eight fields that the constructor leaves unset; the constructor's
     * key fields have none here.
     */
    public void setElmLicenseType(LicenseType elmLicenseType) {
        this.elmLicenseType = elmLicenseType;
    }
    public void setFullPermissionKey(String fullPermissionKey) {
        this.fullPermissionKey = fullPermissionKey;
    }
    public void setKnoxLicenseState(PolicyConditionType knoxLicenseState) {
        this.knoxLicenseState = knoxLicenseState;
    }
    public void setKnoxLicenseSupport(String knoxLicenseSupport) {
        this.knoxLicenseSupport = knoxLicenseSupport;
    }
    public void setNewKnoxLicenseId(String newKnoxLicenseId) {
        this.newKnoxLicenseId = newKnoxLicenseId;
    }
    public void setNewKnoxLicenseType(LicenseType newKnoxLicenseType) {
        this.newKnoxLicenseType = newKnoxLicenseType;
    }
    public void setPreviousKnoxLicenseId(String previousKnoxLicenseId) {
        this.previousKnoxLicenseId = previousKnoxLicenseId;
    }
    public void setPreviousKnoxLicenseType(LicenseType previousKnoxLicenseType) {
        this.previousKnoxLicenseType = previousKnoxLicenseType;
    }

}
