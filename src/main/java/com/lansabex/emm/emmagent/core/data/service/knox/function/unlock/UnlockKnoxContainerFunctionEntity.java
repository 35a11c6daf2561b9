/*
 * Mirrors the lock entity for an "UnlockKnoxContainer" request: a container id tagged
 * "KnoxContainerId" and a Cause. Only the cause has a getter; the id is written by the
 * two-argument constructor and never read within this class.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.unlock;

import AGENT.container.Cause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "UnlockKnoxContainer"
)
public class UnlockKnoxContainerFunctionEntity extends FunctionEntity {

	@FieldType("KnoxContainerId")
	private String containerId;

	@FieldType("Cause")
	private Cause cause;

	public UnlockKnoxContainerFunctionEntity() {
	}

	public Cause getCause() {
		return cause;
	}

	public UnlockKnoxContainerFunctionEntity(String containerId, Cause cause) {
		this.containerId = containerId;
		this.cause = cause;
	}


}
