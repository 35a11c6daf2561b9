/*
 * Parameters for the LockKnoxContainer function: the container id, tagged KnoxContainerId, and a
 * LockCause, tagged Cause. The two-argument constructor sets both, and the no-argument one leaves
 * them null. UnlockKnoxContainer carries the same two fields under the same names.
 */
package com.lansabex.emm.emmagent.service.knox.function.lock;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;

@FunctionEntityType(code = "LockKnoxContainer")
public class LockKnoxContainerFunctionEntity extends FunctionEntity {
    @FieldType("KnoxContainerId")
    private String containerId;
    
    @FieldType("Cause")
    private LockCause cause;

    public LockKnoxContainerFunctionEntity () {
    }
    
    public LockKnoxContainerFunctionEntity(String containerId, LockCause cause) {
        this.containerId = containerId;
        this.cause = cause;
    }    
    
    public LockCause getCause() {
        return cause;
    }
}
