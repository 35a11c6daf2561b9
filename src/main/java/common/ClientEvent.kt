package common

import com.lansabex.emm.client.core.common.SuccessEvent

/**
 * A client event on the client's event bus (AGENT.event.EventDispatcher): [eventType] names it
 * (6001: update the screens), [eventValue] says what happened (for 6001: 2 banned, 3 screen
 * locked, 4 lock password to set, 5 unlocked, 8 refresh).
 */
class ClientEvent(eventType: Int, eventValue: Int = 0, additionalMessage: String? = null) :
    SuccessEvent(eventType, eventValue, additionalMessage) {

    val eventType: Int get() = code

    /** [eventType] under the name the password screen reads. */
    val sender: Int get() = code
    val eventValue: Int get() = arg
    val type: Int get() = arg
    val additionalMessage: String? get() = message

    override fun toString(): String = "ClientEvent(eventType=$code, eventValue=$arg)"
}
