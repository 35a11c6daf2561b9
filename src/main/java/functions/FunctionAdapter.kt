package functions

import io.reactivex.functions.Function

/** A Kotlin function as an RxJava [Function]. */
class FunctionAdapter<T : Any, R>(private val function: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = function(t)
}
