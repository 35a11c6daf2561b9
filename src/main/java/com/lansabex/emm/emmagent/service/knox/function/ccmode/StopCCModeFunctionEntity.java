/*
 * Field-less marker for the StopCCMode function; its annotated code is all it carries.
 */
package com.lansabex.emm.emmagent.service.knox.function.ccmode;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(
    code = "StopCCMode"
)
public class StopCCModeFunctionEntity extends FunctionEntity {
}
