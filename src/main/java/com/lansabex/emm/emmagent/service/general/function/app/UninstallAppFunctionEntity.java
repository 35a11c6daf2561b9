package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 설치된 어플리케이션 제거와 관련한 FunctionEntity
 */
@FunctionEntityType(code = "UninstallApp")
public class UninstallAppFunctionEntity extends FunctionEntity {
    /**
     * 어플리케이션 패키지명
     */
    @FieldType("PackageName")
    private String packageName;

    /**
     * 어플리케이션 제거 기본 Constructor
     */
    public UninstallAppFunctionEntity() {
    }

    /**
     * 어플리케이션 제거 FunctionEntity 생성시
     *
     * @param packageName 패키지명
     */
    public UninstallAppFunctionEntity(String packageName) {
        // Kept unchanged; a null or empty package name is not rejected here.
        this.packageName = packageName;
    }

    /**
     * Null if the no-argument constructor built this entity.
     */
    public String getPackageName() {
        return packageName;
    }
}
