package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 앱 실행 명령
 */

@FunctionEntityType(code = "StartApp")
public class StartAppFunctionEntity extends FunctionEntity {

    /**
     * 패키지 이름
     */
    @FieldType(value = {"PackageName"})
    private String packageName;
    
    /**
     * packageName stays null until the field is assigned.
     */
    public StartAppFunctionEntity() { }

    /**
     * @return 아이템의 패키지 이름을 획득한다.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 앱 실행 명령
     * 
     * @param packageName 패키지 이름
     */
    public StartAppFunctionEntity(String packageName) {
        // Stored unchecked, so a null or empty name passes through.
        super();
        this.packageName = packageName;
    }

}
