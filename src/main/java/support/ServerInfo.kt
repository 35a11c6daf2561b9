package support

import AGENT.preference.PreferenceStore

/** The EMM server as the client's settings name it, and its address cut into and joined from host and port. */
object ServerInfo {
    /** The parts of an address or token, before and after its separator. */
    class Parts(private val primary: String, private val secondary: String) {
        fun primary() = primary
        fun secondary() = secondary
        operator fun component1() = primary
        operator fun component2() = secondary
    }

    val shared: ServerInfo get() = this

    fun serverUrl(): String? = PreferenceStore.getString("USER_INPUT_SERVER_IP").ifEmpty { null }

    fun serverType(): String = PreferenceStore.getString("SERVER_TYPE")

    fun split(text: String, options: SplitOptions): Parts =
        Parts(text.substringBefore(options.separator).trim(), text.substringAfter(options.separator, "").trim())

    fun join(primary: String, secondary: String): String = primary + SplitOptions().separator + secondary

    fun parseToken(token: String): Parts = split(token, SplitOptions())
}
