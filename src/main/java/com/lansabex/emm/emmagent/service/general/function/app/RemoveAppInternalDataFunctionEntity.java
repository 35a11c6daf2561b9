package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 설치 앱 Data Clear와 관련한 FunctionEntity
 */
@FunctionEntityType(code = "RemoveAppInternalData")
public class RemoveAppInternalDataFunctionEntity extends FunctionEntity {
    /**
     * 어플리케이션 패키지명
     */
    @FieldType("PackageName")
    private String packageName;

    /**
     * Leaves packageName null; this class sets it only through the one-argument constructor.
     */
    public RemoveAppInternalDataFunctionEntity() {
    }

    /**
     * 어플리케이션 Data Clear FunctionEntity 생성시
     *
     * @param packageName 패키지명
     */
    public RemoveAppInternalDataFunctionEntity(String packageName) {
        // Stored as passed; an empty or null name is not rejected.
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
