package consumers

import android.util.Log
import logging.AppLogger

/** Logs an error of an Rx chain with its stack trace. */
class ErrorLogger {
    fun log(error: Throwable) {
        AppLogger.error(ErrorLogger::class.java, "accept", Log.getStackTraceString(error))
    }
}
