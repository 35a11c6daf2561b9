/*
 * Request tagged with code StopGeofencing; it adds no fields or methods to FunctionEntity.
 */
package com.lansabex.emm.emmagent.service.general.function.location;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType( code = "StopGeofencing" )
public class StopGeofencingFunctionEntity extends FunctionEntity
{
}
