package g8

/** Agent events the client raises; each goes out as the agent's intent action of that name. */
enum class AgentEvent {
    NOT_DEVICE_OWNER;

    val action: String get() = "com.lansabex.emm.emmagent.intent.action.$name"
}
