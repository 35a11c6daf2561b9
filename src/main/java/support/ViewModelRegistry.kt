package support

import logging.AppLogger

/** Where view models report their life cycle; it writes to the program's log. */
class ViewModelRegistry private constructor() {
    fun log(source: Any?, method: Any?, message: Any?) = AppLogger.debug(source, method, message)

    companion object {
        @JvmField val instance = ViewModelRegistry()
    }
}
