/*
 * Holds the container id and package name for a "RemoveKnoxAppInternalData" request. Unlike the
 * install and uninstall entities, it does not set advancedLicense.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.app;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "RemoveKnoxAppInternalData"
)
public class RemoveKnoxAppInternalDataFunctionEntity extends FunctionEntity {

    /**
     * knoxContainerId has no getter in this class, so only the constructor writes it and nothing
     * here reads it.
     */
    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType("PackageName")
    private String packageName;

    public RemoveKnoxAppInternalDataFunctionEntity() {
    }

    public String getPackageName() {
        return packageName;
    }

    public RemoveKnoxAppInternalDataFunctionEntity(String knoxContainerId, String packageName) {
        this.knoxContainerId = knoxContainerId;
        this.packageName = packageName;
    }

}
