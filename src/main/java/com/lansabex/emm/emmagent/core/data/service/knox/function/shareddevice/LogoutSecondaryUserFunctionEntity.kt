package com.lansabex.emm.emmagent.core.data.service.knox.function.shareddevice

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

/**
 * Uses the same code string as LogoutSecondaryUserCommandEntity, but under the function
 * annotation.
 */
@FunctionEntityType(code = "LogoutSecondaryUser")
class LogoutSecondaryUserFunctionEntity : FunctionEntity()
