/*
 * Parameters for the UninstallKnoxApp function: the container id and the package name, each under
 * its FieldType name. As with InstallKnoxApp and PreInstallKnoxApp, the FunctionEntityType sets
 * advancedLicense to true. The two-argument constructor sets both fields, and the no-argument one
 * leaves them null.
 */
package com.lansabex.emm.emmagent.service.knox.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(
    code = "UninstallKnoxApp",
    advancedLicense = true
)
public class UninstallKnoxAppFunctionEntity extends FunctionEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("PackageName")
    private String packageName;

    public UninstallKnoxAppFunctionEntity() {
    }

    public UninstallKnoxAppFunctionEntity(String knoxContainerId, String packageName) {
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
