package AGENT.enrollment

import com.lansabex.emm.emmagent.core.actionentity.result.EmmErrorCode

/** The detail messages of a failed push registration, as the agent reports them. */
object PushRegistrationMessage {
    @JvmStatic fun noSenderId() = EmmErrorCode.FCM_NO_SENDER_ID.readableName
    @JvmStatic fun registrationProcessing() = EmmErrorCode.FCM_REGISTER_ALREADY_IN_PROGRESS.readableName
    @JvmStatic fun registrationFailed() = "FcmRegistrationFailed"
    @JvmStatic fun registrationTimeout() = "FcmRegistrationTimeout"
}
