/*
 * An empty FunctionEntity subclass whose only content is the "BugReport" code on its annotation.
 */
package com.lansabex.emm.emmagent.core.data.service.general.function.inv

import com.lansabex.emm.emmagent.core.data.function.FunctionEntity
import com.lansabex.emm.emmagent.core.data.function.FunctionEntityType

@FunctionEntityType(code="BugReport")
class BugReportFunctionEntity : FunctionEntity(){

}
