package account

import android.util.Log
import logging.AppLogger

/** Logs a caught exception's stack trace under [source]; [label] names the trace, [isError] picks the level. */
object StackTraceLogger {
    @JvmStatic
    fun log(t: Throwable, label: String, source: Class<*>, isError: Boolean) {
        val trace = Log.getStackTraceString(t)
        if (isError) AppLogger.error(source, label, trace) else AppLogger.warn(source, label, trace)
    }
}
