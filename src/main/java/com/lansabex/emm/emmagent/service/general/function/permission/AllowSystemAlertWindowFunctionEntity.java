package com.lansabex.emm.emmagent.service.general.function.permission;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * AllowSystemAlertWindow를 대응하는 FunctionEntity
 */
@FunctionEntityType( code = "AllowSystemAlertWindow" )
public class AllowSystemAlertWindowFunctionEntity extends FunctionEntity
{
}
