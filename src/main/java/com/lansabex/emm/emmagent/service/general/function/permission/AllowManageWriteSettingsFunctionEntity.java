package com.lansabex.emm.emmagent.service.general.function.permission;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

/**
 * AllowManageWriteSettings를 대응하는 FunctionEntity
 */
@FunctionEntityType( code = "AllowManageWriteSettings" )
public class AllowManageWriteSettingsFunctionEntity extends FunctionEntity
{
}
