package support

/** Where the agent's event listeners are registered (EventDispatcher): the listeners of an event type. */
interface EventListenerRegistry {
    fun <T> getEventListener(type: Class<T>): List<T>
}
