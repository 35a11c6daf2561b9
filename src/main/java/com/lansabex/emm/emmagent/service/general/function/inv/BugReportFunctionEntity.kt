package com.lansabex.emm.emmagent.service.general.function.inv

import com.lansabex.emm.emmagent.core.function.FunctionEntity
import com.lansabex.emm.emmagent.core.function.FunctionEntityType

/**
 * A function entity for a bug report.
 */
@FunctionEntityType(code = "BugReport")
class BugReportFunctionEntity : FunctionEntity()
