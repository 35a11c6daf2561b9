/*
 * Declares an empty FunctionEntity subclass tagged with the code "LogoutSecondaryUser", the same
 * code the command entity uses.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.function.shareddevice

import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

@FunctionEntityType(code = "LogoutSecondaryUser")
class LogoutSecondaryUserFunctionEntity : FunctionEntity()
