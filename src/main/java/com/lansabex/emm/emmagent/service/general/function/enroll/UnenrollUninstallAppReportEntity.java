/*
 * Records one package name with its EmmErrorCode under the entity code
 * "UnenrollUninstallAppReport"; both values are set through setters, and only the package name can
 * be read back here.
 */
package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;

@EntityType(code = "UnenrollUninstallAppReport")
public class UnenrollUninstallAppReportEntity extends AbstractEntity {

    @FieldType("ErrorCode")
    private EmmErrorCode errorCode;
    /**
     * The only field tagged DeltaPrimaryKey; errorCode carries no such mark.
     */
    @FieldType("PackageName")
    @DeltaPrimaryKey
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

    public void setErrorCode(EmmErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
