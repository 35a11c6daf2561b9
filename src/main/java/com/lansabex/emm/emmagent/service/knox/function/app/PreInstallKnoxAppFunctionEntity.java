/*
 * Holds the container id and package name for the PreInstallKnoxApp function, whose
 * FunctionEntityType sets advancedLicense to true. The two-argument constructor sets both fields
 * together and plain getters read them back; the no-argument constructor leaves both null.
 */
package com.lansabex.emm.emmagent.service.knox.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(advancedLicense = true, code = "PreInstallKnoxApp")
public class PreInstallKnoxAppFunctionEntity extends FunctionEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("PackageName")
    private String packageName;

    public PreInstallKnoxAppFunctionEntity() {
    }

    public PreInstallKnoxAppFunctionEntity(String knoxContainerId, String packageName) {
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
