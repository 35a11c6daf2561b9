/*
 * Parameterless type bound to the function code "RebootDevice"; it adds no fields to
 * FunctionEntity.
 */
package com.lansabex.emm.emmagent.service.general.function.device;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "RebootDevice")
public class RebootDeviceFunctionEntity extends FunctionEntity {
}
