package logging

import android.util.Log

/**
 * The program's logger: every line goes to the Android log under the tag "EMM", as
 * "[Class] method: message". The other names it stands under (AGENT.util.AppLogger,
 * AGENT.common.AppLogger, common.AppLogger, W5.AppLogger, ...) are pointed here, so it answers
 * each of their call forms: the level names (info, debug, ...), their short forms (i, d, ...),
 * the log* forms, and the instance handles (instance, logger, AppLoggerInstance).
 */
object AppLogger {
    private const val TAG = "EMM"

    @JvmField val instance: AppLogger = this
    @JvmField val logger: AppLogger = this
    @JvmField val AppLoggerInstance: AppLogger = this

    private fun write(priority: Int, source: Any?, method: Any?, message: Any?) {
        val name = (source as? Class<*>)?.simpleName ?: source?.toString() ?: ""
        Log.println(priority, TAG, "[$name] $method: $message")
    }

    @JvmStatic fun trace(source: Any?, method: Any?, message: Any?) = write(Log.VERBOSE, source, method, message)
    @JvmStatic fun debug(source: Any?, method: Any?, message: Any?) = write(Log.DEBUG, source, method, message)
    @JvmStatic fun info(source: Any?, method: Any?, message: Any?) = write(Log.INFO, source, method, message)
    @JvmStatic fun log(source: Any?, method: Any?, message: Any?) = write(Log.INFO, source, method, message)
    @JvmStatic fun warn(source: Any?, method: Any?, message: Any?) = write(Log.WARN, source, method, message)
    @JvmStatic fun error(source: Any?, method: Any?, message: Any?) = write(Log.ERROR, source, method, message)

    @JvmStatic fun d(source: Any?, method: Any?, message: Any?) = debug(source, method, message)
    @JvmStatic fun i(source: Any?, method: Any?, message: Any?) = info(source, method, message)
    @JvmStatic fun e(source: Any?, method: Any?, message: Any?) = error(source, method, message)
    @JvmStatic fun logDebug(source: Any?, method: Any?, message: Any?) = debug(source, method, message)
    @JvmStatic fun logInfo(source: Any?, method: Any?, message: Any?) = info(source, method, message)
    @JvmStatic fun logWarning(source: Any?, method: Any?, message: Any?) = warn(source, method, message)
    @JvmStatic fun logError(source: Any?, method: Any?, message: Any?) = error(source, method, message)
    @JvmStatic fun logWarning(message: Any?) = warn(null, "", message)
    @JvmStatic fun logMessage(message: Any?) = info(null, "", message)

    // called by LoginBaseViewModel
    val INSTANCE: AppLogger get() = this
}
