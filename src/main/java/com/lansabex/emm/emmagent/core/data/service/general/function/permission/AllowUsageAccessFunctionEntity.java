/*
 * Declares the AllowUsageAccess function code with no fields; a public no-argument constructor is
 * its only member.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.permission;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "AllowUsageAccess")
public class AllowUsageAccessFunctionEntity extends FunctionEntity {
	
	public AllowUsageAccessFunctionEntity() {

	}

}
