/*
 * Marker function entity for the Diagnosis code; it adds no fields and only runs the
 * FunctionEntity constructor.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.inv;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

@FunctionEntityType(code = "Diagnosis")
public class DiagnosisFunctionEntity extends FunctionEntity {

    public DiagnosisFunctionEntity() {
        super();
    }
}
