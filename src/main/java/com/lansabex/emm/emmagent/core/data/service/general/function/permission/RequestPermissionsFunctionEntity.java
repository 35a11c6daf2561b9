/*
 * Declares the RequestPermissions function code and carries no data; a public no-argument
 * constructor is its only member.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.permission;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "RequestPermissions")
public class RequestPermissionsFunctionEntity extends FunctionEntity {
	
	public RequestPermissionsFunctionEntity() {

	}

}
