/*
 * Holds Knox license status and credential strings for the UpdateKlmLicense function. The
 * eight-argument constructor fills the eight credential strings, each annotated with
 * DoNotLogViewRule. The six license-status fields are filled through setters and read through
 * getters. Of the credentials, klmKey, ksuId and ksuKey have no setter and can only be given at
 * construction, while the others can also be replaced later.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.license;

import AGENT.license.LicenseType;
import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "UpdateKlmLicense")
public class UpdateKlmLicenseFunctionEntity extends FunctionEntity {

    /**
     * Typed as PolicyConditionType, the same type as knoxLicenseState in ExchangeLicense.
     */
    @FieldType("KnoxLicenseState")
    private PolicyConditionType knoxLicenseState;

    @FieldType("KnoxLicenseSupport")
    private String knoxLicenseSupport;

    @FieldType("NewKnoxLicenseId")
    private String newKnoxLicenseId;

    @FieldType("NewKnoxLicenseType")
    private LicenseType newKnoxLicenseType;

    /**
     * The label PreviousLicenseId differs from both the field name and ExchangeLicense's
     * PreviousKnoxLicenseId label, so renaming one side changes which label this value travels
     * under.
     */
    @FieldType("PreviousLicenseId")
    private String previousKnoxLicenseId;

    @FieldType("PreviousLicenseType")
    private LicenseType previousKnoxLicenseType;

    /**
     * Only the eight-argument constructor assigns this key; getKlmKey reads it.
     */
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

    /**
     * Assigned only by the eight-argument constructor, and this class has no getter or setter for
     * it.
     */
    @FieldType("KsuId")
    @DoNotLogViewRule
    private String ksuId;

    /**
     * Has a getter but no setter, so its value is fixed at construction.
     */
    @FieldType("KsuKey")
    @DoNotLogViewRule
    private String ksuKey;
    
    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;
    
    /**
     * Leaves all fields null; klmKey, ksuId and ksuKey stay null afterwards because no setter
     * covers them.
     */
    public UpdateKlmLicenseFunctionEntity() {
        super();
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

    /**
     * Replaces the constructor-supplied value directly; null is accepted.
     */
    public void setFullPermissionKey(String fullPermissionKey) {
        this.fullPermissionKey = fullPermissionKey;
    }

    public void setKmId(String kmId) {
        this.kmId = kmId;
    }

    public void setKmKey(String kmKey) {
        this.kmKey = kmKey;
    }

    public void setKnoxLicenseState(PolicyConditionType knoxLicenseState) {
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

    public void setNewKnoxLicenseType(LicenseType newKnoxLicenseType) {
        this.newKnoxLicenseType = newKnoxLicenseType;
    }

    public void setPreviousKnoxLicenseId(String previousKnoxLicenseId) {
        this.previousKnoxLicenseId = previousKnoxLicenseId;
    }

    public void setPreviousKnoxLicenseType(LicenseType previousKnoxLicenseType) {
        this.previousKnoxLicenseType = previousKnoxLicenseType;
    }

    /**
     * Assigns the eight credential strings in parameter order and leaves the six license-status
     * fields null for the setters to fill. Since all parameters are Strings, a swapped pair such
     * as ksuId and ksuKey compiles without error.
     */
    public UpdateKlmLicenseFunctionEntity(String klmKey, String kmId, String kmKey, String kwsId, String kwsKey,
            String ksuId, String ksuKey, String fullPermissionKey) {

        this.klmKey = klmKey;
        this.kmId = kmId;
        this.kmKey = kmKey;
        this.kwsId = kwsId;
        this.kwsKey = kwsKey;
        this.ksuId = ksuId;
        this.ksuKey = ksuKey;
        this.fullPermissionKey = fullPermissionKey;
    }
}
