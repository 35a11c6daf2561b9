/*
 * Records one package's result as an AbstractEntity with the EntityType code
 * "UnenrollUninstallAppReport". The package name is given at construction, and the
 * PolicyConditionType error code is filled afterwards through setErrorCode.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.enroll;

import AGENT.policy.PolicyConditionType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;

@EntityType(code = "UnenrollUninstallAppReport")
public class UnenrollUninstallAppReportEntity extends AbstractEntity {
    @FieldType("ErrorCode")
    private PolicyConditionType errorCode;

    /**
     * packageName carries DeltaPrimaryKey and has no setter, so it keeps the value given to the
     * constructor.
     */
    @FieldType("PackageName")
    @DeltaPrimaryKey
    private String packageName;

    public UnenrollUninstallAppReportEntity() {
    }

    public String getPackageName() {
        return packageName;
    }

    public void setErrorCode(PolicyConditionType errorCode) {
        this.errorCode = errorCode;
    }


    public UnenrollUninstallAppReportEntity(String packageName) {
        this.packageName = packageName;
    }
}
