package com.lansabex.emm.emmagent.core.data.service.general.function.phone;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * Entity of ResetCallsCount
 *
 */
@FunctionEntityType(code = "ResetCallsCount")
public class ResetCallsCountFunctionEntity extends FunctionEntity {
    //Command entity is associated with No Parameter
}
