/*
 * Function entity for UpdateElmLicense. The two-argument constructor supplies ElmKey and BcKey,
 * both annotated with DoNotLogViewRule. Setters then add the license state and type.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.license;

import AGENT.license.LicenseType;
import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "UpdateElmLicense")
public class UpdateElmLicenseFunctionEntity extends FunctionEntity {

    @FieldType("LicenseState")
    private PolicyConditionType licenseState;

    @FieldType("LicenseType")
    private LicenseType licenseType;

    @FieldType("ElmKey")
    @DoNotLogViewRule
    private String elmKey;

    @FieldType("BcKey")
    @DoNotLogViewRule
    private String bcKey;

    /**
     * Leaves elmKey null for good, because only the two-argument constructor assigns it.
     */
    public UpdateElmLicenseFunctionEntity() {
        super();
    }

    public String getBcKey() {
        return bcKey;
    }

    public String getElmKey() {
        return elmKey;
    }

    public PolicyConditionType getLicenseState() {
        return licenseState;
    }

    public LicenseType getLicenseType() {
        return licenseType;
    }

    /**
     * Can replace the bcKey given to the constructor; elmKey has no matching setter.
     */
    public void setBcKey(String bcKey) {
        this.bcKey = bcKey;
    }

    public void setLicenseState(PolicyConditionType licenseState) {
        this.licenseState = licenseState;
    }

    public void setLicenseType(LicenseType licenseType) {
        this.licenseType = licenseType;
    }

    /**
     * Sets only the two keys; licenseState and licenseType stay null until setLicenseState and
     * setLicenseType run.
     */
    public UpdateElmLicenseFunctionEntity(String elmKey, String bcKey) {
        this.elmKey = elmKey;
        this.bcKey = bcKey;
    }
}
