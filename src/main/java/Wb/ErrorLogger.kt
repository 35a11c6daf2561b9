package Wb

import logging.AppLogger

/** Logs a caught throwable's stack trace as an error line. */
object ErrorLogger {
    @JvmStatic
    fun log(throwable: Throwable) = AppLogger.error("ErrorLogger", "log", android.util.Log.getStackTraceString(throwable))

    @JvmStatic
    fun report(throwable: Throwable) = log(throwable)
}
