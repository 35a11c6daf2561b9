/*
 * Declares an empty FunctionEntity subclass whose only distinguishing data is its code,
 * "LockScreenKnoxContainer".
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.screen

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(code = "LockScreenKnoxContainer")
class LockScreenKnoxContainerFunctionEntity : FunctionEntity()
