/*
 * Declares the RequestSpecialPermissions function code and holds no fields; a public no-argument
 * constructor is its only member.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.permission;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "RequestSpecialPermissions")
public class RequestSpecialPermissionsFunctionEntity extends FunctionEntity {
	
	public RequestSpecialPermissionsFunctionEntity() {

	}

}
