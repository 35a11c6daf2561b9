/*
 * Holds only the container id, under the FieldType name KnoxContainerId, for the
 * ResetKnoxContainerPassword function. The one-argument constructor sets it, and the no-argument
 * constructor leaves it null.
 */
package com.lansabex.emm.emmagent.service.knox.function.password;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "ResetKnoxContainerPassword")
public class ResetKnoxContainerPasswordFunctionEntity extends FunctionEntity {

    @FieldType("KnoxContainerId")
    private String containerId;

    public ResetKnoxContainerPasswordFunctionEntity() {
    }

    public ResetKnoxContainerPasswordFunctionEntity(String containerId) {
        this.containerId = containerId;
    }
}
