/*
 * Parameters for the StartKnoxApp function: a container id and a package name, each tagged with a
 * FieldType name. The two-argument constructor sets both and the getters return them unchanged,
 * while the no-argument constructor leaves them null. Its FunctionEntityType sets only the code,
 * not advancedLicense.
 */
package com.lansabex.emm.emmagent.service.knox.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "StartKnoxApp")
public class StartKnoxAppFunctionEntity extends FunctionEntity {
    
    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("PackageName")
    private String packageName;
    
    public StartKnoxAppFunctionEntity() {
    }

    public StartKnoxAppFunctionEntity(String knoxContainerId, String packageName) {
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public String getPackageName() {
        return packageName;
    }
}
