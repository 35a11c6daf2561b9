package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import AGENT.appcontrol.AppCauseType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 앱 사용 금지 해제 명령
 */
@FunctionEntityType(code = "EnableApp")
public class EnableAppFunctionEntity extends FunctionEntity {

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
     * Both fields start null. The cause is mapped under the same "Cause" field name that the
     * disable command uses.
     */
    public EnableAppFunctionEntity() { }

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
     * 앱 사용 금지 해제 명령
     * 
     * @param packageName 패키지명
     * @param appCauseType 사용 금지 사유
     */
    public EnableAppFunctionEntity(String packageName, AppCauseType appCauseType) {
        // Stores the package name and cause unchecked, so a null cause is kept and later returned
        // by getAppCauseType.
        super();
        this.packageName = packageName;
        this.appCauseType = appCauseType;
    }

}
