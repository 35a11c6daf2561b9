package shared

import logging.AppLogger

/** Writes a debug line naming the code that is about to start another screen. */
object TraceWriter {
    @JvmStatic
    fun record() {
        val caller = Throwable().stackTrace.getOrNull(1)
        AppLogger.debug(TraceWriter::class.java, "record", caller.toString())
    }
}
