package com.lansabex.emm.emmagent.service.knox.function.screen

import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * Function Entity - Lock Screen for KNOX Container
 */
@FunctionEntityType(code = "LockScreenKnoxContainer")
class LockScreenKnoxContainerFunctionEntity : FunctionEntity()
