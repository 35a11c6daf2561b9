package AGENT.result

import AGENT.w9.PolicyConditionType
import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

/** The result that an update report carries: success, or the error that names its condition. */
object UpdateResultFactory {
    @JvmStatic
    fun create(success: Boolean, condition: PolicyConditionType): EmmErrorCode =
        if (success) EmmErrorCode.SUCCESS else EmmErrorCode.valueOf(condition.name)
}
