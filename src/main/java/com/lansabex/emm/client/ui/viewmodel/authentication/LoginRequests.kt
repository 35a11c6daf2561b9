package com.lansabex.emm.client.ui.viewmodel.authentication

import AGENT.auth.AuthSessionHolder
import AGENT.preference.PreferenceStore
import AGENT.profile.ClientProfileRepository
import AGENT.task.AuthenticationTask
import AGENT.task.ClientProfileTask
import AGENT.task.EnrollmentTask
import AGENT.task.ProvisionRequest
import com.lansabex.emm.client.core.common.ClientException
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClient
import com.lansabex.emm.client.ui.service.ClientServiceUtils
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import hash.PasswordHasher
import io.reactivex.Single
import shared.AccountManager
import shared.ApiResponse
import shared.AuthClient
import shared.KeyResponse
import shared.LoginRepository
import shared.ServerResult
import shared.SessionClient

/*
 * The requests that the sign-in view models make on the base's tasks and clients (called by the
 * subclasses and the block at the end of LoginBaseViewModel). The sign-in server is the web
 * sign-in: its kept id token (WEB_AUTH_ID_TOKEN) is the session; the agent enrolls through its
 * server messages.
 */

private val keptToken: String get() = PreferenceStore.getString("WEB_AUTH_ID_TOKEN")

/** Keeps the user and id token that the device is provisioned for; answers the EMM server's public key. */
fun ProvisionRequest.provision(builder: ProvisionRequest.ProvisionRequestBuilder): Single<String> {
    PreferenceStore.putString("USER_ID", builder.userId)
    if (builder.idToken.isNotEmpty()) AuthSessionHolder.setIdToken(builder.idToken)
    val serverUrl = ClientServiceUtils.getFullUrl(PreferenceStore.getString("USER_INPUT_SERVER_IP"), PreferenceStore.getString("USER_INPUT_SERVER_PORT"))
    return fetchServerPublicKey(serverUrl, PreferenceStore.getString("TENANT_ID"))
}

/** Has the agent enroll the device with the EMM server. */
fun EnrollmentTask.enroll(): Single<Boolean> = Single.fromCallable {
    AgentController.getServerMessageManager().addCommand(EnrollCommandEntity())
}

fun ClientProfileTask.fetchClientProfile(): Single<PolicyDataClient> = Single.fromCallable { ClientProfileRepository.getProfile() }

/** The user is signed in while the web sign-in's id token is kept. */
fun AuthenticationTask.authenticate(userId: String, password: String?): Single<String> = Single.fromCallable {
    if (userId.isEmpty() || keptToken.isEmpty()) throw ClientException(9201, "$userId is not signed in")
    userId
}

/** Knox: 9600 while a signed-in user is kept. */
fun AccountManager.fetchAccountStatus(): Single<ServerResult> = Single.fromCallable {
    userInfo()?.let { ServerResult(9600, it.userId()) } ?: ServerResult(9802)
}

/** Knox: whether [userId] and [password] are the kept signed-in user's. */
fun AccountManager.verifyAccount(userId: String?, password: String?): Single<Boolean> = Single.fromCallable {
    val info = AuthSessionHolder.getAuthenticationInfo()
    info != null && info.userId == userId && password != null && info.hashUserPassword == PasswordHasher.hash(password)
}

/** Knox: 200 with the kept id token while [userId] is signed in on this device, else 9201. */
fun SessionClient.fetchToken(deviceId: String?, userId: String): Single<ServerResult> = Single.fromCallable {
    if (deviceId.isNullOrEmpty() || keptToken.isEmpty() || AuthSessionHolder.getAuthenticationInfo()?.userId != userId) ServerResult(9201)
    else ServerResult(200, keptToken)
}

/** A sign-in token: the web sign-in's id token locks the session; it carries no unlock IV. */
class LoginToken(val lockToken: String?, val unlockIv: String?)

fun SessionClient.parseToken(body: String?): LoginToken = LoginToken(body, null)

/** Knox: 2001 once [userId] is signed in with [lockToken] (the session check's 9200). */
fun SessionClient.login(userId: String?, lockToken: String?, unlockIv: String?): Single<ServerResult> =
    checkSession(userId, lockToken).map { if (it.dispatch(1) == 9200) ServerResult(2001, userId) else it }

/** LoginViewModel: the keys of [loginId]'s sign-in: the kept id token, else an error. */
fun AuthClient.requestKeys(serverUrl: String, loginId: String): Single<ApiResponse> = Single.fromCallable {
    if (keptToken.isEmpty()) KeyResponse("9201", "$loginId is not signed in at $serverUrl", null) else KeyResponse(null, null, keptToken)
}

/** LoginViewModel: the device enrolls for [loginId], signed in with the keys ([credential]) its sign-in answered. */
fun LoginRepository.registerDevice(credential: String, loginId: String): Single<String> = Single.fromCallable {
    if (credential.isEmpty()) throw ClientException(9802, "No keys for $loginId")
    PreferenceStore.putString("TENANT_ID", loginId)
    AgentController.getServerMessageManager().addCommand(EnrollCommandEntity())
    loginId
}
