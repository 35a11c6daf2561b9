package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 어플리케이션 종료와 관련한 FunctionEntity
 */
@FunctionEntityType(code = "StopApp")
public class StopAppFunctionEntity extends FunctionEntity {
    /**
     * 어플리케이션 패키지명
     */
    @FieldType("PackageName")
    private String packageName;

    /**
     * 어플리케이션 종료 기본 Constructor
     */
    public StopAppFunctionEntity() {
    }

    /**
     * 어플리케이션 종료 시
     *
     * @param packageName 패키지명
     */
    public StopAppFunctionEntity(String packageName) {
        // No validation: whatever package name is passed, including null, is kept.
        this.packageName = packageName;
    }

    /**
     * Returns null for an instance created with the no-argument constructor.
     */
    public String getPackageName() {
        return packageName;
    }
}
