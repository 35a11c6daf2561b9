package com.lansabex.emm.emmagent.service.general.function.permission;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * FunctionEntity for RequestSpecialPermissions.
 */
@FunctionEntityType( code = "RequestSpecialPermissions" )
public class RequestSpecialPermissionsFunctionEntity extends FunctionEntity
{
}
