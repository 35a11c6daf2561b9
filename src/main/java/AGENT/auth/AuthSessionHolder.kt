package AGENT.auth

import AGENT.preference.PreferenceStore
import account.PasswordRepository
import com.google.gson.Gson
import com.lansabex.emm.client.core.gsonobject.account.AuthenticationInfo
import com.lansabex.emm.client.core.gsonobject.account.ProvisionData

/** The signed-in user's session values (the directory attributes kept at sign-in) and provision data. */
object AuthSessionHolder {
    /** A kept session value, or "" when none is kept under the key. */
    @JvmStatic
    fun sessionValue(key: String): String = PreferenceStore.getString(key)

    /** The provision data kept at enrollment (JSON), or null before enrollment. */
    @JvmStatic
    fun provisionData(): ProvisionData? =
        PreferenceStore.getString("PROVISION_DATA").takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, ProvisionData::class.java) }

    // called by DrawerMenuFragment, HomeViewModel
    const val KEY_AUTHENTICATION_INFO = "AUTHENTICATION_INFO"

    /** The user and mobile id of the user signed in on this device (JSON), or null before one is. */
    @JvmStatic
    fun getAuthenticationInfo(): AuthenticationInfo? =
        PreferenceStore.getString(KEY_AUTHENTICATION_INFO).takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, AuthenticationInfo::class.java) }

    @JvmStatic
    fun setAuthenticationInfo(info: AuthenticationInfo) = PreferenceStore.putString(KEY_AUTHENTICATION_INFO, Gson().toJson(info))

    /** Whether [password] is the client's screen lock password (empty: none is kept). */
    @JvmStatic
    fun matchesPassword(password: String): Boolean = PasswordRepository.verifyClientPassword(password)

    // called by LoginBaseAbstractViewModel
    /** The password the user last signed in with, or null when none is kept. */
    @JvmStatic
    val password: String? get() = PasswordRepository.password

    // called by FederatedAuthLoginViewModel, WorkProfileLoginViewModel, LoginBaseViewModel
    @JvmField
    val instance = this

    /** The web sign-in's id token, null when none is kept. */
    val idToken: String? get() = shared.UserAccount.getAuthToken()

    fun setIdToken(idToken: String?) = PreferenceStore.putString("WEB_AUTH_ID_TOKEN", idToken)

    /** Null clears the tenant's checked service mode, so that it is checked again. */
    fun setServiceState(state: String?) = PreferenceStore.putString("SERVICE_MODE_CHECKED", state)

    // called by KnoxLoginViewModel
    val INSTANCE: AuthSessionHolder get() = this

    /** Keeps [info] as the signed-in user; null drops the kept one. */
    fun updateSession(info: AuthenticationInfo?) = PreferenceStore.putString(KEY_AUTHENTICATION_INFO, info?.let { Gson().toJson(it) })
}
