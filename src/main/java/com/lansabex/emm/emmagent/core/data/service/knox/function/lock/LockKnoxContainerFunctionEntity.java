/*
 * Holds the container id and a Cause for a "LockKnoxContainer" request. Only the cause has a
 * getter. The id field, named containerId but tagged "KnoxContainerId", is written by the
 * two-argument constructor and not read in this class.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.lock;

import AGENT.container.Cause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "LockKnoxContainer"
)
public class LockKnoxContainerFunctionEntity extends FunctionEntity {

	@FieldType("KnoxContainerId")
	private String containerId;

	@FieldType("Cause")
	private Cause cause;

	public LockKnoxContainerFunctionEntity() {
	}

	public Cause getCause() {
		return cause;
	}

	public LockKnoxContainerFunctionEntity(String containerId, Cause cause) {
		this.containerId = containerId;
		this.cause = cause;
	}


}
