package uu

import logging.AppLogger

/** The view models' log: a line under the class and tag given. */
object LogWriter {
    @JvmStatic val instance: LogWriter get() = this

    @JvmStatic fun error(source: Class<*>, tag: String, message: String?) = AppLogger.error(source, tag, message)

    @JvmStatic fun logError(source: Class<*>, tag: String, message: String?) = error(source, tag, message)

    @JvmStatic fun debug(source: Class<*>, tag: String, message: String?) = AppLogger.debug(source, tag, message)

    @JvmStatic fun write(source: Class<*>, tag: String, message: String?) = AppLogger.info(source, tag, message)

    fun info(source: Class<*>, tag: String, message: String?) = AppLogger.info(source, tag, message)

    // called by KnoxLoginViewModel
    val INSTANCE: LogWriter get() = this

    @JvmStatic fun warn(source: Class<*>, tag: String, message: String?) = AppLogger.warn(source, tag, message)
}
