package uu

import logging.AppLogger

/** The view models' log: an error line under the class and tag given. */
object LogWriter {
    @JvmStatic fun error(source: Class<*>, tag: String, message: String?) = AppLogger.error(source, tag, message)
}
