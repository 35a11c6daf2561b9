package com.lansabex.emm.emmagent.core.data.service.general.function.phone;

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity;
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType;

/**
 * Entity of AuthorizeSim
 *
 */
@FunctionEntityType (code = "AuthorizeSim")

public class AuthorizeSimFunctionEntity extends FunctionEntity {
}
