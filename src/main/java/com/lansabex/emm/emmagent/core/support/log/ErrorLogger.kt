package com.lansabex.emm.emmagent.core.support.log

import android.util.Log

/**
 * Writes the agent's caught errors to the Android log with their stack trace. The other names
 * the code gives it (log, error, logException, report, ...) are the same call.
 */
object ErrorLogger {
    private const val TAG = "EMM"

    @JvmStatic fun log(t: Throwable?) { Log.e(TAG, t?.message, t) }
    // the client screens' form (CloseServiceActivity, EMMClientSubActivity): the class and tag it came from
    @JvmStatic fun log(t: Throwable?, message: String?, source: Class<*>?, tag: String?) { Log.e(TAG, "${source?.simpleName}.$tag: $message", t) }
    @JvmStatic fun logError(t: Throwable?) = log(t)
    @JvmStatic fun error(t: Throwable?) = log(t)
    @JvmStatic fun logException(t: Throwable?) = log(t)
    @JvmStatic fun logThrowable(t: Throwable?) = log(t)
    @JvmStatic fun exception(t: Throwable?) = log(t)
    @JvmStatic fun report(t: Throwable?) = log(t)
    @JvmStatic fun logStackTrace(t: Throwable?) = log(t)
    @JvmStatic fun d(t: Throwable?) { Log.d(TAG, t?.message, t) }
    @JvmStatic fun warn(t: Throwable?) { Log.w(TAG, t?.message, t) }
    @JvmStatic fun warning(t: Throwable?) = warn(t)
}
