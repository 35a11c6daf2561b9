package support

import AGENT.preference.PreferenceStore

/** The signed-in account: its user ID and group (tenant) ID as the sign-in saved them; null before any sign-in. */
object AccountStore {
    class Account(private val userId: String, private val groupId: String) {
        fun userId(): String = userId

        fun groupId(): String = groupId
    }

    @JvmStatic
    fun currentAccount(): Account? =
        PreferenceStore.getString("USER_ID").takeIf { it.isNotEmpty() }?.let { Account(it, PreferenceStore.getString("TENANT_ID")) }
}
