package account

import AGENT.preference.PreferenceStore
import com.google.gson.Gson
import com.lansabex.emm.client.core.gsonobject.profile.PolicyDataClientScreenLock
import common.AuthManager
import credential.PasswordCredentials
import util.PasswordHasher

/** The user ID and password the user last signed in with, kept in the program's settings. */
object PasswordRepository {
    class Credentials(@get:JvmName("userId") val userId: String) {
        fun getUserId(): String = userId

        // called by PasswordManageActivity, CloseServiceActivity
        val deviceKey: String? get() = PreferenceStore.getString("DEVICE_KEY").ifEmpty { null }
        val userDn: String? get() = PreferenceStore.getString("USER_DN").ifEmpty { null }
        val userPw: String? get() = password
    }

    /** The saved user ID, or null when none is saved. */
    @JvmStatic
    fun getCredentials(): Credentials? = PreferenceStore.getString("USER_ID").takeIf { it.isNotEmpty() }?.let { Credentials(it) }

    @JvmStatic
    fun saveUserId(userId: String) = PreferenceStore.putString("USER_ID", userId)

    @JvmStatic
    var password: String?
        get() = PreferenceStore.getString("USER_PASSWORD").ifEmpty { null }
        set(value) = PreferenceStore.putString("USER_PASSWORD", value)

    // the password screens (PasswordManageActivity and its view models)
    @JvmStatic
    fun saveCredentials(credentials: PasswordCredentials) {
        PreferenceStore.putString("USER_DN", credentials.userDn)
        password = credentials.userPw
        PreferenceStore.putString("USER_PASSWORD_HASH", credentials.passwordHash)
    }

    /** Keeps the hash of the client's screen lock password. */
    @JvmStatic
    fun saveClientPassword(password: String?) =
        PreferenceStore.putString("CLIENT_SCREEN_LOCK_PASSWORD_HASH", password?.let { PasswordHasher.hash(it) })

    /** Whether [password] is the client's screen lock password ("" when none is kept). */
    @JvmStatic
    fun verifyClientPassword(password: String): Boolean {
        val saved = PreferenceStore.getString("CLIENT_SCREEN_LOCK_PASSWORD_HASH")
        return if (password.isEmpty()) saved.isEmpty() else PasswordHasher.verify(password, saved)
    }

    /** The rules of the user's own password, as the server last sent them (USER_PASSWORD_POLICY); defaults when none. */
    @JvmStatic
    fun getUserPasswordPolicy(): PolicyDataClientScreenLock =
        Gson().fromJson(PreferenceStore.getString("USER_PASSWORD_POLICY"), PolicyDataClientScreenLock::class.java)
            ?: PolicyDataClientScreenLock()

    @JvmStatic
    fun checkUserPasswordPolicy(policy: PolicyDataClientScreenLock, password: String): Int =
        checkClientPasswordPolicy(policy, password)

    /** 0 when [password] keeps every rule of [policy]; else the number of the first rule it breaks (1 length, 2 capital, 3 number, 4 special, 5 same characters). */
    @JvmStatic
    fun checkClientPasswordPolicy(policy: PolicyDataClientScreenLock, password: String): Int = when {
        password.length < policy.getMinLength() -> 1
        policy.useCapitalChar() && password.none { it.isUpperCase() } -> 2
        policy.useNumber() && password.none { it.isDigit() } -> 3
        policy.useSpecialChar() && !AuthManager.containsSpecialChar(password) -> 4
        !policy.allowContinuousThreeChar() && AuthManager.containsSameChars(password) -> 5
        else -> 0
    }
}
