package AGENT.state

/** The setting keys whose values a screen saves and restores across a re-creation. */
class StateKeyRegistry {
    private val keys = LinkedHashSet<String>()

    fun allKeys(): List<String> = keys.toList()

    fun clear() = keys.clear()

    companion object {
        @JvmField val instance = StateKeyRegistry()
    }
}
