package uu

import io.reactivex.functions.Consumer

/** Hands the error of an Rx chain to [action]. */
class ErrorConsumer(private val action: (Throwable) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) = action(error)
}
