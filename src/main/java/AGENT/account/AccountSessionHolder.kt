package AGENT.account

import AGENT.preference.PreferenceStore

/** The signed-in account's session, as the program's settings keep it. */
object AccountSessionHolder {
    class Session(private val indexPage: String) {
        /** The start page of the app store (hybrid) site. */
        fun indexPage(): String = indexPage

        /** The EMM server the user signed in to. */
        fun getServerInfo(): ServerInfo = ServerInfo(
            "https", PreferenceStore.getString("USER_INPUT_SERVER_IP"), PreferenceStore.getString("USER_INPUT_SERVER_PORT")
        )
    }

    class ServerInfo(private val protocol: String, private val host: String, private val port: String) {
        fun getProtocol(): String = protocol
        fun getHost(): String = host
        fun getPort(): String = port
    }

    /** The current session, or null when no store index page is kept. */
    @JvmStatic
    fun current(): Session? = PreferenceStore.getString("BAS_INDEX_PAGE").takeIf { it.isNotEmpty() }?.let { Session(it) }

    /** The session of the signed-in account (called by DrawerMenuFragment). */
    @JvmStatic
    fun getSession(): Session = Session(PreferenceStore.getString("BAS_INDEX_PAGE"))
}
