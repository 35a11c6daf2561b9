package AGENT.account

import AGENT.preference.PreferenceStore

/** The signed-in account's session, as the program's settings keep it. */
object AccountSessionHolder {
    class Session(private val indexPage: String) {
        /** The start page of the app store (hybrid) site. */
        fun indexPage(): String = indexPage
    }

    /** The current session, or null when no store index page is kept. */
    @JvmStatic
    fun current(): Session? = PreferenceStore.getString("BAS_INDEX_PAGE").takeIf { it.isNotEmpty() }?.let { Session(it) }
}
