/*
 * Request tagged with code SetPassword; it adds no fields or methods to FunctionEntity.
 */
package com.lansabex.emm.emmagent.service.general.function.password;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType( code = "SetPassword" )
public class SetPasswordFunctionEntity extends FunctionEntity
{
}
