/*
 * Parameterless type bound to the function code "Enrollment"; any state it has comes from
 * FunctionEntity.
 */
package com.lansabex.emm.emmagent.service.general.function.enroll;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "Enrollment")
public class EnrollFunctionEntity extends FunctionEntity {
}
