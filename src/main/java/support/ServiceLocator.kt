package support

import com.lansabex.emm.emmagent.core.event.EventDispatcher

/** The agent's services that its event sender asks for by number (the casts at the callers say which). */
object ServiceLocator {
    @JvmStatic
    fun get(code: Int): Any = when (code) {
        508417 -> EventDispatcher
        6204 -> ExternalSubscriberRegistry
        else -> throw IllegalArgumentException("No service $code")
    }
}
