package AGENT.enrollment

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

/** The detail messages of a refused enrollment spec, as the agent reports them. */
object EnrollmentSpecMessage {
    @JvmStatic fun messageVersionNotDefined() = EmmErrorCode.MESSAGE_VERSION_NOT_DEFINED.readableName
    @JvmStatic fun applicationSignatureMismatch() = "ApplicationSignatureMismatch"
    @JvmStatic fun invalidApplicationSignature() = "InvalidApplicationSignature"
}
