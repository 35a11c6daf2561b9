package Wb

import logging.AppLogger

/** One method's log lines, each written as "[tag] method: message". */
class CommandLogSession(private val tag: String, private val method: String) {
    fun log() = AppLogger.info(tag, method, "")
    fun log(vararg messages: Any?) = AppLogger.info(tag, method, messages.joinToString(" "))
    fun v(vararg messages: Any?) = AppLogger.debug(tag, method, messages.joinToString(" "))
    fun logMessage(message: Any?) = AppLogger.info(tag, method, message)
    fun logMessage(vararg messages: Any?) = log(*messages)
    fun logMessages(vararg messages: Any?) = AppLogger.info(tag, method, messages.joinToString(" "))
    fun normal(message: Any?) = AppLogger.info(tag, method, message)
    fun debug(message: Any?) = AppLogger.debug(tag, method, message)
    fun start() = AppLogger.debug(tag, method, "start")
    fun exit() = AppLogger.debug(tag, method, "exit")
    fun logValue(value: Any?, label: String) = AppLogger.debug(tag, method, "$label: $value")

    /** Logs [value] and hands it back, so a condition can be logged where it is tested. */
    fun logBoolean(value: Boolean, label: Any?): Boolean {
        AppLogger.debug(tag, method, "$label: $value")
        return value
    }

    fun logCall(receiver: Any?, type: Class<*>, name: String) = AppLogger.debug(tag, method, "${type.simpleName}.$name() on $receiver")
    fun logError(throwable: Throwable) = AppLogger.error(tag, method, android.util.Log.getStackTraceString(throwable))
    fun logFailure(throwable: Throwable) = logError(throwable)

    // called by RestrictPrivacyPolicyAgreeActivity
    fun methodCall(name: String) = AppLogger.debug(tag, method, name)

    // called by ProvisioningSuccessfulActivity
    fun info(message: Any?) = AppLogger.info(tag, method, message)
}
