/*
 * Empty FunctionEntity subtype tagged with the code LockScreen; it adds no fields or methods of
 * its own.
 */
package com.lansabex.emm.emmagent.service.general.function.screen;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "LockScreen")
public class LockScreenFunctionEntity extends FunctionEntity {
	
}
