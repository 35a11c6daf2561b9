package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import AGENT.appcontrol.AppCauseType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 앱 사용 금지 명령
 */
@FunctionEntityType(code = "DisableApp")
public class DisableAppFunctionEntity extends FunctionEntity {

    /**
     * 패키지명
     */
    @FieldType(value = {"PackageName"})
    private String packageName;
    /**
     * 사용 금지 사유
     */
    @FieldType(value = {"Cause"})
    private AppCauseType appCauseType;
    
    /**
     * Both packageName and appCauseType start null here, so getAppCauseType may return null.
     */
    public DisableAppFunctionEntity() { }
    
    /**
     * @return 아이템의 사용 금지 사유을 획득한다.
     */
    public AppCauseType getAppCauseType() {
        return appCauseType;
    }

    /**
     * @return 아이템의 패키지명을 획득한다.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 앱 사용 금지 명령
     * 
     * @param packageName 패키지명
     * @param appCauseType 사용 금지 사유
     */
    public DisableAppFunctionEntity(String packageName, AppCauseType appCauseType) {
        // Both arguments are stored unchecked, and a null cause or package name is returned as is
        // by the getters.
        super();
        this.packageName = packageName;
        this.appCauseType = appCauseType;
    }

}
