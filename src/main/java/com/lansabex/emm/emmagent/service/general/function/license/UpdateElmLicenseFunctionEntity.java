/*
 * Pairs an ElmKey input with a LicenseState value for the function code UpdateElmLicense. The key
 * is fixed at construction and has no setter, while the state is written and read through its own
 * setter and getter.
 */
package com.lansabex.emm.emmagent.service.general.function.license;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule;

@FunctionEntityType(code = "UpdateElmLicense")
public class UpdateElmLicenseFunctionEntity extends FunctionEntity {

    /**
     * Uses the FieldType name LicenseState, not the KnoxLicenseState used by the other license
     * entities, though the field has the same EmmErrorCode type.
     */
    @FieldType(value = "LicenseState")
    private EmmErrorCode licenseState;
    @FieldType(value = "ElmKey")
    @DoNotLogViewRule
    private String elmKey;

    public UpdateElmLicenseFunctionEntity() {
        super();
    }

    public UpdateElmLicenseFunctionEntity(String elmKey) {
        super();
        this.elmKey = elmKey;
    }

    public String getElmKey() {
        return this.elmKey;
    }

    public EmmErrorCode getLicenseState() {
        return licenseState;
    }

    public void setLicenseState(EmmErrorCode licenseState) {
        this.licenseState = licenseState;
    }
}
