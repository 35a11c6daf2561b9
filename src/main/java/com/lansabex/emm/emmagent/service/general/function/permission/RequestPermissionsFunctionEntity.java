package com.lansabex.emm.emmagent.service.general.function.permission;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * FunctionEntity for RequestPermissions.
 */
@FunctionEntityType( code = "RequestPermissions" )
public class RequestPermissionsFunctionEntity extends FunctionEntity
{
}
