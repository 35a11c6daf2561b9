/*
 * Parameters for the StopKnoxApp function, made of the same container id and package name pair
 * that StartKnoxApp carries. The two-argument constructor sets both, and the no-argument one
 * leaves them null. Its FunctionEntityType gives only the code.
 */
package com.lansabex.emm.emmagent.service.knox.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "StopKnoxApp")
public class StopKnoxAppFunctionEntity extends FunctionEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("PackageName")
    private String packageName;

    public StopKnoxAppFunctionEntity() {
    }

    public StopKnoxAppFunctionEntity(String knoxContainerId, String packageName) {
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
