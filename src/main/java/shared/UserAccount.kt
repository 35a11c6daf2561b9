package shared

import AGENT.preference.PreferenceStore
import account.PasswordRepository

/** The signed-in user as the web sign-in reads it: the saved user ID and the web sign-in's ID token. */
object UserAccount {
    @JvmStatic
    fun getUserInfo(): PasswordRepository.Credentials? = PasswordRepository.getCredentials()

    @JvmStatic
    fun getAuthToken(): String? = PreferenceStore.getString("WEB_AUTH_ID_TOKEN").ifEmpty { null }
}
