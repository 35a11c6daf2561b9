/*
 * Bound to the function code "Diagnosis", the same string DiagnosisEntity uses as its entity code;
 * it adds no fields.
 */
package com.lansabex.emm.emmagent.service.general.function.inv;

import com.lansabex.emm.emmagent.core.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.function.FunctionEntityType;

@FunctionEntityType(code = "Diagnosis")
public class DiagnosisFunctionEntity extends FunctionEntity {

}
