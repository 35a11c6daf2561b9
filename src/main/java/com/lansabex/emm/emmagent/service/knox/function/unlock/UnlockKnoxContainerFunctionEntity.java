/*
 * Parameters for the UnlockKnoxContainer function, mirroring LockKnoxContainer: a container id
 * tagged KnoxContainerId and a LockCause tagged Cause. The two-argument constructor sets both and
 * getCause returns the cause unchanged, while the no-argument one leaves both null.
 */
package com.lansabex.emm.emmagent.service.knox.function.unlock;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;
import com.lansabex.emm.emmagent.service.general.function.lock.LockCause;

@FunctionEntityType(code = "UnlockKnoxContainer")
public class UnlockKnoxContainerFunctionEntity extends FunctionEntity {
    @FieldType("KnoxContainerId")
    private String containerId;
    
    @FieldType("Cause")
    private LockCause cause;

    public UnlockKnoxContainerFunctionEntity () {
    }
    
    public UnlockKnoxContainerFunctionEntity(String containerId, LockCause cause) {
        this.containerId = containerId;
        this.cause = cause;
    }    
    
    public LockCause getCause() {
        return cause;
    }
}
