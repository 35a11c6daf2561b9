package uu

import io.reactivex.functions.Consumer

/** Hands each result of an Rx chain to [action]. */
class ConsumerAdapter<T>(private val action: (T) -> Unit) : Consumer<T> {
    override fun accept(result: T) = action(result)
}
