package account

import AGENT.preference.PreferenceStore

/** The user ID and password the user last signed in with, kept in the program's settings. */
object PasswordRepository {
    class Credentials(private val userId: String) {
        fun getUserId(): String = userId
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
}
