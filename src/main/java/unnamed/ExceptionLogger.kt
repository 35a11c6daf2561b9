package unnamed

import android.util.Log
import logging.AppLogger

/** Logs a caught exception's stack trace as an error line of the class and method that caught it. */
object ExceptionLogger {
    /** [label] names the expression that produced the trace; the line carries the trace itself. */
    @JvmStatic
    fun logStackTrace(e: Throwable, label: String, source: Class<*>, method: String) {
        AppLogger.error(source, method, Log.getStackTraceString(e))
    }

    @JvmStatic
    fun log(e: Throwable, label: String, source: Class<*>, method: String) = logStackTrace(e, label, source, method)
}
