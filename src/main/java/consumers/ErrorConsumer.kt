package consumers

import io.reactivex.functions.Consumer

/** The error end of an Rx chain: hands the error to [logger]. */
class ErrorConsumer(private val logger: ErrorLogger) : Consumer<Throwable> {
    override fun accept(error: Throwable) = logger.log(error)
}
