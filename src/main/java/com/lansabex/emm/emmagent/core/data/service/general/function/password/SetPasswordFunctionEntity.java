/*
 * Declares the SetPassword function code with no fields of its own; its public no-argument
 * constructor is its only member.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.password;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "SetPassword")
public class SetPasswordFunctionEntity extends FunctionEntity {
	
	public SetPasswordFunctionEntity() {}

}
