package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.service.general.policy.app.AppCauseType;

/**
 * 설치 되어 있는 어플리케이션을 비활성화 한다.
 */
@FunctionEntityType(code = "DisableApp")
public class DisableAppFunctionEntity extends FunctionEntity {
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
     * 어플리케이션 비활성 기본 Constructor다
     */
    public DisableAppFunctionEntity() {
    }

    /**
     * 어플리케이션 비활성 Constructor
     *
     * @param packageName  패키지 명
     * @param appCauseType 어플리케이션 Cause Type
     */
    public DisableAppFunctionEntity(String packageName, AppCauseType appCauseType) {
        // Both arguments are kept as passed, so a null cause type reaches getAppCauseType
        // unchanged.
        this.packageName = packageName;
        this.appCauseType = appCauseType;
    }

    /**
     * May be null, because the no-argument constructor leaves the cause unset and nothing in this
     * class supplies a default.
     */
    public AppCauseType getAppCauseType() {
        return appCauseType;
    }

    public String getPackageName() {
        return packageName;
    }
}
