package event

/** The names of the event codes that the agent's screens post, by code; the tree names none yet. */
object EventCodes {
    val values: Map<Int, String> = emptyMap()
}
