package support

import AGENT.preference.PreferenceStore

/** The signed-in account: its user ID and group (tenant) ID as the sign-in saved them; null before any sign-in. */
object AccountStore {
    class Account(private val userId: String, private val groupId: String) {
        fun userId(): String = userId

        fun groupId(): String = groupId

        /** The name the account signs in with: its user ID. */
        fun accountName(): String = userId
    }

    @JvmField
    val shared = this

    /** The site (tenant) that the last sign-in saved; null before any sign-in. */
    @JvmStatic
    fun savedSite(): String? = currentAccount()?.groupId()

    @JvmStatic
    fun currentAccount(): Account? =
        PreferenceStore.getString("USER_ID").takeIf { it.isNotEmpty() }?.let { Account(it, PreferenceStore.getString("TENANT_ID")) }
}
