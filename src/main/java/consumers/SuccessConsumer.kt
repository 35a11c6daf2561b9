package consumers

import io.reactivex.functions.Consumer
import logging.AppLogger

/** The success end of an Rx chain: logs the result. */
class SuccessConsumer<T> : Consumer<T> {
    override fun accept(result: T) {
        AppLogger.debug(SuccessConsumer::class.java, "accept", "Result : $result")
    }
}
