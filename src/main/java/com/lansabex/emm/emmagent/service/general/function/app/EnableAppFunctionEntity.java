package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.service.general.policy.app.AppCauseType;

/**
 * 설치 되어 있는 어플리케이션을 활성화 한다.
 */
@FunctionEntityType(code = "EnableApp")
public class EnableAppFunctionEntity extends FunctionEntity {
    /**
     * 패키지 명
     */
    @FieldType("PackageName")
    private String packageName;

    /**
     * 어플리케이션 Cause Type
     */
    @FieldType("Cause")
    private AppCauseType appCauseType;

    /**
     * 어플리케이션 활성화 기본 Constructor
     */
    public EnableAppFunctionEntity() {
    }

    /**
     * 어플리케이션 활성화 Constructor
     *
     * @param packageName  패키지 명
     * @param appCauseType 어플리케이션 Cause Type
     */
    public EnableAppFunctionEntity(String packageName, AppCauseType appCauseType) {
        // Package name and cause are stored as passed; neither is checked for null here.
        this.packageName = packageName;
        this.appCauseType = appCauseType;
    }

    /**
     * Returns null when the no-argument constructor was used, since no default cause is assigned.
     */
    public AppCauseType getAppCauseType() {
        return appCauseType;
    }

    public String getPackageName() {
        return packageName;
    }
}
