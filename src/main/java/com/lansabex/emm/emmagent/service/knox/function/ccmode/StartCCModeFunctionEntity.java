/*
 * Marker for the StartCCMode function; with no fields, its annotated code is all it carries.
 */
package com.lansabex.emm.emmagent.service.knox.function.ccmode;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "StartCCMode")
public class StartCCModeFunctionEntity extends FunctionEntity {
}
