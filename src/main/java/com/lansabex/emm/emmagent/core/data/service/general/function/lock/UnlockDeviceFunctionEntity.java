/*
 * Holds a Cause and a free-form extraData string for the function registered under the code
 * UnlockDevice. Both are set only by the two-argument constructor and read back through getters.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.lock;

import AGENT.lock.Cause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "UnlockDevice")
public class UnlockDeviceFunctionEntity extends FunctionEntity {

	/**
	 * Leaves cause and extraData null, and no setter exists to fill them later.
	 */
	public UnlockDeviceFunctionEntity() {}

    @FieldType("Cause")
    private Cause cause;

    @FieldType("ExtraData")
    private String extraData;

    public Cause getCause() {
        return cause;
    }

    public String getExtraData() {
        return extraData;
    }

    /**
     * Uses the Cause type from the lock package, the same one LockDeviceFunctionEntity uses.
     */
    public UnlockDeviceFunctionEntity(Cause cause, String extraData) {
        this.cause = cause;
        this.extraData = extraData;
    }
}
