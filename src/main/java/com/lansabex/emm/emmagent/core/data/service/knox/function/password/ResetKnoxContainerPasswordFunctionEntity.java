/*
 * Carries only a container id for a "ResetKnoxContainerPassword" request. The field has no getter,
 * is set only by the one-argument constructor, and stays null otherwise.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.password;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(
		code = "ResetKnoxContainerPassword"
)
public class ResetKnoxContainerPasswordFunctionEntity extends FunctionEntity {

	@FieldType("KnoxContainerId")
	private String containerId;

	public ResetKnoxContainerPasswordFunctionEntity() {
	}

	public ResetKnoxContainerPasswordFunctionEntity(String containerId) {
		this.containerId = containerId;
	}
}
