package shared

import appcontext.ContextHolder

/** The sign-in kept on this device that the automatic sign-in looks for. */
object SessionStore {
    @JvmStatic val instance: SessionStore get() = this

    /** The signed-in account and its web sign-in id token. */
    class Account(private val token: String?) {
        fun getToken(): String? = token

        // called by KnoxLoginViewModel: the account's credential is its token
        fun credential(): Account = this

        fun token(): String? = token
    }

    /** The account, or null when no web sign-in id token is kept. */
    fun getAccount(): Account? = UserAccount.getAuthToken()?.let { Account(it) }

    // called by KnoxLoginViewModel
    val INSTANCE: SessionStore get() = this

    fun currentEntry(): Account? = getAccount()

    /** The class name of this app's launcher activity. */
    fun getMainLauncher(): String? = ContextHolder.getContext().let {
        it.packageManager.getLaunchIntentForPackage(it.packageName)?.component?.className
    }
}
