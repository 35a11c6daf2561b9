package rxfunctions

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

/** RxJava's shared no-op callbacks. */
object RxSchedulers {
    @JvmField
    val emptyAction: Action = Functions.EMPTY_ACTION

    @JvmStatic
    fun <T> emptyConsumer(): Consumer<T> = Functions.emptyConsumer()
}
