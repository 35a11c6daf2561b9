package AGENT.util

/** A named source registered on the client's event bus. */
data class EventSource(val name: String)
