/*
 * Marked deprecated, it carries a single package name under the PackageName key for the function
 * code SystemApp; no constructor or setter in this class assigns that field.
 */
package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * 시스템 앱 정보를 받아오는 모듈에서 사용되는 FunctionEntity
 */
@FunctionEntityType(code = "SystemApp")
@Deprecated
public class SystemAppFunctionEntity extends FunctionEntity {
    /**
     * 어플리케이션 패키지명
     */
    @FieldType("PackageName")
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

}
