/*
 * Names the package whose internal data the RemoveKnoxAppInternalData function targets, together
 * with a container id, each under its FieldType name. Unlike the install and uninstall entities,
 * its FunctionEntityType does not set advancedLicense. The no-argument constructor leaves both
 * fields null.
 */
package com.lansabex.emm.emmagent.service.knox.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(
    code = "RemoveKnoxAppInternalData"
)
public class RemoveKnoxAppInternalDataFunctionEntity extends FunctionEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("PackageName")
    private String packageName;

    public RemoveKnoxAppInternalDataFunctionEntity() {
    }

    public RemoveKnoxAppInternalDataFunctionEntity(String knoxContainerId, String packageName) {
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
