/*
 * Declares the LockScreen function code and carries no data; the no-argument constructor is its
 * only member.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.lock;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "LockScreen")
public class LockScreenFunctionEntity extends FunctionEntity {

	public LockScreenFunctionEntity() {

	}

}
