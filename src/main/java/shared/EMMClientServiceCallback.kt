package shared

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** RxJava's shared no-op callbacks. */
object EMMClientServiceCallback {
    @JvmField
    val EMPTY_ACTION: Action = Functions.EMPTY_ACTION

    @JvmStatic
    fun <T> emptyConsumer(): Consumer<T> = Functions.emptyConsumer()
}
