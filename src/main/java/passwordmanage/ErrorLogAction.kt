package passwordmanage

import android.util.Log
import logging.AppLogger

/** Logs an error of the password screen's event stream. */
class ErrorLogAction {
    fun run(error: Throwable) = AppLogger.error(ErrorLogAction::class.java, "subscribe", Log.getStackTraceString(error))
}
