package shared

import AGENT.auth.AuthSessionHolder
import AGENT.preference.PreferenceStore
import AGENT.profile.ClientProfileRepository
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Base64
import appcontext.ContextHolder
import com.google.gson.Gson
import com.lansabex.emm.client.core.common.ClientException
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataAppInfo
import com.lansabex.emm.client.core.manager.mam.MamManager
import com.lansabex.emm.client.ui.view.activity.authentication.PasswordManageActivityType
import com.lansabex.emm.client.ui.viewmodel.authentication.LoginBaseViewModel
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.command.enroll.EnrollCommandEntity
import com.lansabex.emm.emmagent.service.general.command.enroll.UnenrollCommandEntity
import com.lansabex.emm.emmagent.service.general.function.enroll.UnenrollCause
import com.lansabex.emm.emmagent.service.general.inventory.preprovision.ServiceMode
import hash.PasswordHasher
import io.reactivex.Flowable
import io.reactivex.Single
import java.security.KeyPairGenerator
import java.security.SecureRandom
import support.ModulusSeed
import support.RequestContext

/*
 * What the sign-in base view model (LoginBaseViewModel) works with. Its numbered calls are
 * reduced by support.ModulusSeed.MODULUS, as the web sign-in's are. The sign-in server is the web
 * sign-in: its kept id token (WEB_AUTH_ID_TOKEN) is the session these classes check.
 */

/** The sign-in kept on this device: the tenant account and the signed-in user's directory values. */
object AccountManager {
    val INSTANCE: AccountManager get() = this

    class Profile(private val loginId: String) {
        fun loginId(): String = loginId
    }

    class UserInfo(private val userId: String?) {
        fun userId(): String? = userId
        fun displayName(): String = AuthSessionHolder.sessionValue("displayName")
        fun email(): String = AuthSessionHolder.sessionValue("email")
        fun groupId(): String = AuthSessionHolder.sessionValue("groupId")
        fun phoneNumber(): String = AuthSessionHolder.sessionValue("phoneNumber")
    }

    /** The tenant account the client signs in to, or null before one is kept. */
    fun profile(): Profile? = PreferenceStore.getString("TENANT_ID").takeIf { it.isNotEmpty() }?.let { Profile(it) }

    fun userInfo(): UserInfo? = AuthSessionHolder.getAuthenticationInfo()?.let { UserInfo(it.userId) }

    fun clear() {
        PreferenceStore.remove(AuthSessionHolder.KEY_AUTHENTICATION_INFO)
        PreferenceStore.remove("USER_ID")
    }

    /** Knox: 9600 while a signed-in user is kept. */
    fun fetchAccountStatus(): Single<ServerResult> = Single.fromCallable {
        userInfo()?.let { ServerResult(9600, it.userId()) } ?: ServerResult(9802)
    }

    /** Knox: whether [userId] and [password] are the kept signed-in user's. */
    fun verifyAccount(userId: String?, password: String?): Single<Boolean> = Single.fromCallable {
        val info = AuthSessionHolder.getAuthenticationInfo()
        info != null && info.userId == userId && password != null && info.hashUserPassword == PasswordHasher.hash(password)
    }
}

/** The sign-in's state: numbered call 13 whether a sign-in is needed (no id token is kept). */
object AuthStatus {
    val INSTANCE: AuthStatus get() = this

    fun dispatch(code: Int): Any? = if (code % ModulusSeed.MODULUS == 13) UserAccount.getAuthToken() == null else null

    /** The signed-in user's id. */
    fun message(): String? = AuthSessionHolder.getAuthenticationInfo()?.userId
}

/**
 * The device's enrollment and the client's own update. Numbered reads: 1 the client is up to
 * date (the client profile asks for no other version of it), 23 the device enrolls through Knox
 * Mobile Enrollment (no sign-in form: LoginBaseAbstractViewModel's isKMEMode).
 */
object EnrollmentManager {
    val INSTANCE: EnrollmentManager get() = this

    fun dispatch(code: Int): Any? = when (code % ModulusSeed.MODULUS) {
        1 -> clientApp()?.appCurrVersion.let { it.isNullOrEmpty() || it == VersionResolver.resolve("") }
        23 -> PreferenceStore.getBoolean("KNOX_MOBILE_ENROLLMENT")
        else -> null
    }

    /** The user checked in on a shared device, the user id a sign-in starts from. */
    fun defaultUserId(): String? = PreferenceStore.getString("CHECKED_IN_USER_ID").ifEmpty { null }

    fun unenroll() {
        if (!AgentController.isEnrolled()) throw ClientException(9802, "NotEnrolled")
        AgentController.getServerMessageManager().addCommand(UnenrollCommandEntity(true, UnenrollCause.NONE))
    }

    /** Installs the client's version that the client profile names. */
    fun startUpdate() = MamManager.session().installApp(clientApp()?.appId)

    /** Keeps the request's tenant and user and has the agent enroll the device with the server. */
    fun register(request: RegistrationRequest, deviceId: String?) {
        if (deviceId.isNullOrEmpty()) throw ClientException(9802, "No device id")
        PreferenceStore.putString("TENANT_ID", request.dispatch(16) as String?)
        PreferenceStore.putString("USER_ID", request.dispatch(10) as String?)
        AgentController.getServerMessageManager().addCommand(EnrollCommandEntity())
    }

    private fun clientApp(): PolicyDataAppInfo? =
        ClientProfileRepository.getAppInfoList(ClientProfileRepository.getMandatoryAppsJson())[ContextHolder.getContext().packageName.hashCode()]
}

/** The user values an enrollment sends, set by number (16 tenant, 10 user id, ...); a call with no value reads one. */
class RegistrationRequest {
    private val values = HashMap<Int, Any?>()

    fun dispatch(code: Int, vararg value: Any?): Any? =
        if (value.isEmpty()) values[code % ModulusSeed.MODULUS] else values.put(code % ModulusSeed.MODULUS, value[0])
}

/** A reply of the sign-in: numbered call 1 its result code (9200 success). */
class ServerResult(private val code: Int, private val message: String? = null) {
    fun dispatch(code: Int): Any? = if (code % ModulusSeed.MODULUS == 1) this.code else null

    fun message(): String? = message

    // called by KnoxLoginViewModel
    val body: String? get() = message
}

class LoginRequest(@JvmField val accountId: String?, @JvmField val credential: String? = null)

/** The sign-in requests of a tenant account. */
class LoginRepository(private val context: Context) {
    /** Asks for a new sign-in of the request's account: the kept id token is dropped when it was handed in. */
    fun requestLogin(request: LoginRequest, hasCredential: Boolean): Single<Boolean> = Single.fromCallable {
        request.accountId?.let { PreferenceStore.putString("TENANT_ID", it) }
        if (hasCredential) PreferenceStore.remove("WEB_AUTH_ID_TOKEN")
        true
    }

    /** The user signed in to the request's account. */
    fun requestUserInfo(request: LoginRequest): Single<AccountManager.UserInfo> = Single.fromCallable {
        AccountManager.userInfo() ?: throw ClientException(9802, "No user signed in to ${request.accountId}")
    }

    /** Numbered call 12: renews the client's key pair kept in the provision data. */
    fun dispatch(code: Int): Any? {
        if (code % ModulusSeed.MODULUS != 12) return null
        val data = AuthSessionHolder.provisionData() ?: throw ClientException(9802, "No provision data")
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        data.clientPrivateKey = Base64.encodeToString(pair.private.encoded, Base64.NO_WRAP)
        data.clientPublicKey = Base64.encodeToString(pair.public.encoded, Base64.NO_WRAP)
        PreferenceStore.putString("PROVISION_DATA", Gson().toJson(data))
        return null
    }

    /** LoginViewModel: the device enrolls for [loginId], signed in with the keys ([credential]) its sign-in answered. */
    fun registerDevice(credential: String, loginId: String): Single<String> = Single.fromCallable {
        if (credential.isEmpty()) throw ClientException(9802, "No keys for $loginId")
        PreferenceStore.putString("TENANT_ID", loginId)
        AgentController.getServerMessageManager().addCommand(EnrollCommandEntity())
        loginId
    }
}

/** The signed-in user's session. */
class SessionClient(private val context: Context) {
    /** 9200 while [userId] is signed in with an id token, else 9201. */
    fun checkSession(
        userId: String? = AuthSessionHolder.getAuthenticationInfo()?.userId,
        token: String? = UserAccount.getAuthToken()
    ): Single<ServerResult> = Single.fromCallable {
        if (userId.isNullOrEmpty() || token.isNullOrEmpty()) ServerResult(9201) else ServerResult(9200, userId)
    }

    companion object {
        /** Numbered call 40: [checkSession], the arguments whose bit is set in the mask left at their defaults. */
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            if (code % ModulusSeed.MODULUS != 40) return null
            val client = args[0] as SessionClient
            val mask = args[3] as Int
            return when {
                mask and 3 == 3 -> client.checkSession()
                mask and 1 != 0 -> client.checkSession(token = args[2] as String?)
                mask and 2 != 0 -> client.checkSession(args[1] as String?)
                else -> client.checkSession(args[1] as String?, args[2] as String?)
            }
        }
    }

    /** Knox: 200 with the kept id token while [userId] is signed in on this device, else 9201. */
    fun fetchToken(deviceId: String?, userId: String): Single<ServerResult> = Single.fromCallable {
        val token = UserAccount.getAuthToken()
        if (deviceId.isNullOrEmpty() || token == null || AuthSessionHolder.getAuthenticationInfo()?.userId != userId) ServerResult(9201)
        else ServerResult(200, token)
    }

    fun parseToken(body: String?): LoginToken = LoginToken(body, null)

    /** Knox: 2001 once [userId] is signed in with [lockToken] (the session check's 9200). */
    fun login(userId: String?, lockToken: String?, unlockIv: String?): Single<ServerResult> =
        checkSession(userId, lockToken).map { if (it.dispatch(1) == 9200) ServerResult(2001, userId) else it }
}

/** A sign-in token: the web sign-in's id token locks the session; it carries no unlock IV. */
class LoginToken(val lockToken: String?, val unlockIv: String?)

/** The sign-in's token: the web sign-in's kept id token. */
class AuthClient(private val context: Context) {
    /** 9200 with the kept token; 9201 when none is kept or a new one is asked for (only a new sign-in gives one). */
    fun requestToken(forceRefresh: Boolean, caller: String): Flowable<Any>? = Flowable.fromCallable {
        val token = UserAccount.getAuthToken()
        if (forceRefresh || token == null) ServerResult(9201) else ServerResult(9200, token)
    }

    /** LoginViewModel: the keys of [loginId]'s sign-in: the kept id token, else an error. */
    fun requestKeys(serverUrl: String, loginId: String): Single<ApiResponse> = Single.fromCallable {
        val token = UserAccount.getAuthToken()
        if (token == null) KeyResponse("9201", "$loginId is not signed in at $serverUrl", null) else KeyResponse(null, null, token)
    }
}

class ConfigStore(private val context: Context)

class DeviceManager(private val context: Context)

enum class LoginState { IDLE, REGISTERED }

/** The password screen that a sign-in opens, by the type name it takes. */
enum class LaunchMode(private val type: PasswordManageActivityType) {
    INITIAL(PasswordManageActivityType.CHANGE_USER_PASSWORD),
    RESUME(PasswordManageActivityType.SET_CLIENT_SCREEN_LOCK_PASSWORD);

    fun code(): String = type.readableName
}

enum class ServerMode(private val mode: ServiceMode) {
    DEFAULT(ServiceMode.LEGACY);

    fun value(): String = mode.value
}

/** The requests whose events the sign-in screens tell apart. */
object RequestType {
    @JvmField val UNENROLL = RequestContext("UNENROLL")
    @JvmField val SESSION = RequestContext("SESSION")
    @JvmField val AUTH = RequestContext("AUTH")
    @JvmField val UPDATE = RequestContext("UPDATE")
    @JvmField val VALIDATION = RequestContext("VALIDATION")
    @JvmField val REGISTRATION = RequestContext("REGISTRATION")
    @JvmField val USER = RequestContext("USER")
}

object NonceGenerator {
    val INSTANCE: NonceGenerator get() = this

    private val random = SecureRandom()

    fun next(): String = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
}

/**
 * The sign-in screen's local broadcasts. The managed Google Play account registration is handed to
 * the view model as result event 3024 with the broadcast's extras (its SUCCESS flag); the other
 * actions that the model registers for are hidden strings and are not told apart here.
 */
class LoginBroadcastReceiver(private val viewModel: LoginBaseViewModel) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "com.lansabex.emm.emmagent.intent.action.MANAGED_GOOGLE_PLAY_ACCOUNT_REGISTRATION_COMPLETE") {
            viewModel.postAction(3024, 0, intent.action, intent.extras, null)
        }
    }
}
