/*
 * Declares the AllowSystemAlertWindow function code with no fields; its only member is a public
 * no-argument constructor.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.permission;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "AllowSystemAlertWindow")
public class AllowSystemAlertWindowFunctionEntity extends FunctionEntity {

	public AllowSystemAlertWindowFunctionEntity() {

	}

}
