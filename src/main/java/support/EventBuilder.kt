package support

import com.lansabex.emm.emmagent.core.event.Event
import com.lansabex.emm.emmagent.core.event.EventExtra
import java.lang.reflect.Method

/**
 * A sent event as it is broadcast: the sender method's [Event] and the arguments whose [EventExtra]
 * names a broadcast key. The sender reads it by number, the last two digits naming the member:
 * 6 the action, 11 whether stopped packages get it, 7 the packages it goes to (none: every subscriber).
 */
class EventBuilder(private val event: Event, method: Method, args: Array<out Any?>) {
    val arguments: List<EventArgument> = method.parameterAnnotations.indices.mapNotNull { i ->
        method.parameterAnnotations[i].filterIsInstance<EventExtra>().firstOrNull()?.broadcast
            ?.takeIf { it.isNotEmpty() }?.let { EventArgument(it, args[i]) }
    }

    fun dispatch(code: Int): Any = when (code % 100) {
        6 -> event.broadcast
        11 -> event.broadcastIncludeStoppedPackages
        7 -> event.broadcastPermittedPackages
        else -> throw IllegalArgumentException("No member $code")
    }
}
