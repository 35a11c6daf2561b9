package AGENT.log

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

/** The log upload's codes: the send-log screen matches a failure's message against [ErrorType.errorCode]. */
object ErrorCodes {
    /** A failed upload, by the agent's readable error name. */
    enum class ErrorType(val errorCode: String) {
        NETWORK_ERROR(EmmErrorCode.NETWORK_UNAVAILABLE.readableName),
        NO_DATA_FOUND("NoDataFound")
    }

    /** Whose log a send-log request uploads. */
    enum class LogSource { AGENT }
}
