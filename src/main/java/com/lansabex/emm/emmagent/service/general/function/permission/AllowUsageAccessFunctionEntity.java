package com.lansabex.emm.emmagent.service.general.function.permission;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * AllowUsageAccess를 대응하는 FunctionEntity
 */
@FunctionEntityType( code = "AllowUsageAccess" )
public class AllowUsageAccessFunctionEntity extends FunctionEntity
{
}
