package AGENT.task

import AGENT.profile.ClientProfileRepository
import android.content.Context
import com.lansabex.emm.client.core.common.ClientException
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClient
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import io.reactivex.Single
import shared.UserAccount

/*
 * The sign-in screens' steps that LoginBaseAbstractViewModel builds (each on first use): sending a
 * one-time code, the sign-in, the service-mode check, the client profile, the enrollment and the
 * privacy policy agreement. The sign-in server is the web sign-in: its kept id token
 * (WEB_AUTH_ID_TOKEN) is the session; the agent enrolls through its server messages.
 */

class SendOtcTask(context: Context)

class AuthenticationTask(context: Context) {
    /** The user is signed in while the web sign-in's id token is kept. */
    fun authenticate(userId: String, password: String?): Single<String> = Single.fromCallable {
        if (userId.isEmpty() || UserAccount.getAuthToken() == null) throw ClientException(9201, "$userId is not signed in")
        userId
    }
}

class CheckServiceModeTask(context: Context)

class ClientProfileTask(context: Context) {
    fun fetchClientProfile(): Single<PolicyDataClient> = Single.fromCallable { ClientProfileRepository.getProfile() }
}

class EnrollmentTask(context: Context) {
    /** Has the agent enroll the device with the EMM server. */
    fun enroll(): Single<Boolean> = Single.fromCallable {
        AgentController.getServerMessageManager().addCommand(EnrollCommandEntity())
    }
}

class PrivacyPolicyAgreeTask(context: Context)
