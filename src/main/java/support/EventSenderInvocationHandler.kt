package support

import com.lansabex.emm.emmagent.core.event.Event
import com.lansabex.emm.emmagent.core.event.sender.EventSenderProxyImpl
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Handles the calls on the proxy of the agent's event sender: the sender hands the event to its
 * listeners, then the event is broadcast when its [Event] names a broadcast.
 */
class EventSenderInvocationHandler(private val owner: EventSenderProxyImpl) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val arguments = args ?: emptyArray()
        val result = try {
            method.invoke(owner.eventSenderService, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
        val event = method.getAnnotation(Event::class.java)
        if (event != null && event.broadcast.isNotEmpty()) owner.sendBroadcast(EventBuilder(event, method, arguments))
        return result
    }
}
