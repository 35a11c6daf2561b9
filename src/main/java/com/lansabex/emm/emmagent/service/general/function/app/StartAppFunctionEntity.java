package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 어플리케이션 시작과 관련한 FunctionEntity
 */
@FunctionEntityType(code = "StartApp")
public class StartAppFunctionEntity extends FunctionEntity {
    /**
     * 어플리케이션 패키지명
     */
    @FieldType("PackageName")
    private String packageName;

    /**
     * 어플리케이션 시작 기본 생성자
     */
    public StartAppFunctionEntity() {
    }

    /**
     * 어플리케이션 시작 FunctionEntity 생성시
     *
     * @param packageName 패키지명
     */
    public StartAppFunctionEntity(String packageName) {
        // Stored as passed; null or empty names are accepted here without a check.
        this.packageName = packageName;
    }

    /**
     * Null when the no-argument constructor was used.
     */
    public String getPackageName() {
        return packageName;
    }
}
