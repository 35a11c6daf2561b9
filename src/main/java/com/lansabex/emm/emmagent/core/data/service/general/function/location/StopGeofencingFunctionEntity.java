/*
 * Declares the StopGeofencing function code with no fields of its own; its public no-argument
 * constructor is its only member.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.location;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "StopGeofencing")
public class StopGeofencingFunctionEntity extends FunctionEntity {

	public StopGeofencingFunctionEntity() {

	}

}
