/*
 * Holds the keys and license status for the ExchangeLicense function. Six credential strings are
 * annotated with DoNotLogViewRule, and the other fields describe the ELM license type and the
 * previous and new Knox license ids and types. Only a no-argument constructor exists, so a caller
 * builds an empty instance and fills it field by field through setters. Some fields, such as
 * knoxLicenseState and the previous license id and type, can be set here but have no getter in
 * this class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.license;

import AGENT.license.LicenseType;
import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "ExchangeLicense")
public class ExchangeLicenseFunctionEntity extends FunctionEntity {

    /**
     * Annotated with DoNotLogViewRule, as are the other key and id strings below.
     */
    @FieldType("BcKey")
    @DoNotLogViewRule
    private String bcKey;

    /**
     * Uses the same LicenseType enum as the new and previous Knox license type fields.
     */
    @FieldType("ElmLicenseType")
    private LicenseType elmLicenseType;

    @FieldType("FullPermissionKey")
    @DoNotLogViewRule
    private String fullPermissionKey;

    @FieldType("KmId")
    @DoNotLogViewRule
    private String kmId;

    @FieldType("KmKey")
    @DoNotLogViewRule
    private String kmKey;

    /**
     * Typed as PolicyConditionType, the same type that UpdateElmLicense uses for its licenseState.
     */
    @FieldType("KnoxLicenseState")
    private PolicyConditionType knoxLicenseState;

    /**
     * A plain String rather than an enum, so this class accepts any text, including null.
     */
    @FieldType("KnoxLicenseSupport")
    private String knoxLicenseSupport;

    @FieldType("KwsId")
    @DoNotLogViewRule
    private String kwsId;

    @FieldType("KwsKey")
    @DoNotLogViewRule
    private String kwsKey;

    @FieldType("NewKnoxLicenseId")
    private String newKnoxLicenseId;

    @FieldType("NewKnoxLicenseType")
    private LicenseType newKnoxLicenseType;

    @FieldType("PreviousKnoxLicenseId")
    private String previousKnoxLicenseId;

    @FieldType("PreviousKnoxLicenseType")
    private LicenseType previousKnoxLicenseType;

    /**
     * Starts with every field null; a field stays null until its setter runs.
     */
    public ExchangeLicenseFunctionEntity() {
        super();
    }

    public String getBcKey() {
        return bcKey;
    }

    public LicenseType getElmLicenseType() {
        return elmLicenseType;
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

    /**
     * Plain assignment with no validation; null replaces any earlier value.
     */
    public void setBcKey(String bcKey) {
        this.bcKey = bcKey;
    }

    public void setElmLicenseType(LicenseType elmLicenseType) {
        this.elmLicenseType = elmLicenseType;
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

    /**
     * Setter only: the previous license id and type can be written through this class but not read
     * back through it.
     */
    public void setPreviousKnoxLicenseId(String previousKnoxLicenseId) {
        this.previousKnoxLicenseId = previousKnoxLicenseId;
    }

    public void setPreviousKnoxLicenseType(LicenseType previousKnoxLicenseType) {
        this.previousKnoxLicenseType = previousKnoxLicenseType;
    }
}
