package common

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Hidden-string helper: a step of the code-numbered dispatch that collects a flow. The numbers
 * select nothing here (nothing is decoded): args are the flow, the action and the continuation.
 */
object StateCollector {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collect(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        val flow = args[0] as Flow<Any?>
        val action = args[1] as suspend (Any?) -> Unit
        return (suspend { flow.collect { action(it) } }).startCoroutineUninterceptedOrReturn(args[2] as Continuation<Unit>)
    }
}
