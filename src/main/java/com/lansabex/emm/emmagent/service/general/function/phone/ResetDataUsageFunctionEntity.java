/*
 * Request tagged with code ResetDataUsage; it adds no fields or methods to FunctionEntity.
 */
package com.lansabex.emm.emmagent.service.general.function.phone;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType( code = "ResetDataUsage" )
public class ResetDataUsageFunctionEntity extends FunctionEntity
{
}
