package shared

import AGENT.preference.PreferenceStore
import appcontext.ContextHolder

/** The sign-in kept on this device that the automatic sign-in looks for. */
object SessionStore {
    @JvmStatic val instance: SessionStore get() = this

    /** The signed-in account and its web sign-in id token. */
    class Account(private val token: String?) {
        fun getToken(): String? = token
    }

    /** The account, or null when no web sign-in id token is kept. */
    fun getAccount(): Account? = PreferenceStore.getString("WEB_AUTH_ID_TOKEN").takeIf { it.isNotEmpty() }?.let { Account(it) }

    /** The class name of this app's launcher activity. */
    fun getMainLauncher(): String? = ContextHolder.getContext().let {
        it.packageManager.getLaunchIntentForPackage(it.packageName)?.component?.className
    }
}
