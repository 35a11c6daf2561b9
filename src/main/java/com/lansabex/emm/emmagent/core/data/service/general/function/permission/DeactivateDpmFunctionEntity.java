/*
 * Declares the DeactivateDpm function code with no fields of its own; its public no-argument
 * constructor is its only member.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.permission;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "DeactivateDpm")
public class DeactivateDpmFunctionEntity extends FunctionEntity {
	
	public DeactivateDpmFunctionEntity() {}

}
