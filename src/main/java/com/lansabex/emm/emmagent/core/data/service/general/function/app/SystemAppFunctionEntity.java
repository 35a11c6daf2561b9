/*
 * Holds the package name for the deprecated "SystemApp" function command; the class declares no
 * constructor or setter, so no code in this class assigns the "PackageName" field.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * 시스템 앱 명령
 */

@FunctionEntityType(code = "SystemApp")
@Deprecated
public class SystemAppFunctionEntity extends FunctionEntity {

    /**
     * 패키지 이름
     */
    @FieldType(value = { "PackageName" })
    private String packageName;

    /**
     * @return 아이템의 패키지 이름을 획득한다.
     */
    public String getPackageName() {
        // Gives null unless the field was filled from outside this class.
        return packageName;
    }
}
