package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 앱 내부 데이터 삭제 명령
 */
@FunctionEntityType(code = "RemoveAppInternalData")
public class RemoveAppInternalDataFunctionEntity extends FunctionEntity {

    /**
     * 패키지 이름
     */
    @FieldType(value = {"PackageName"})
    private String packageName;
    
    /**
     * packageName starts null with this constructor, so getPackageName returns null until the
     * field is assigned.
     */
    public RemoveAppInternalDataFunctionEntity() { }

    /**
     * @return 아이템의 패키지 이름을 획득한다.
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * 앱 내부 데이터 삭제 명령
     * 
     * @param packageName 패키지 이름
     */
    public RemoveAppInternalDataFunctionEntity(String packageName) {
        // Stores the package name unchecked, so null or empty values are kept.
        super();
        this.packageName = packageName;
    }

}
