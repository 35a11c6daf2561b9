package Wb

import logging.AppLogger

/** Hands out a [Logger] for a tag; its sessions write through the program's AppLogger. */
object LoggerFactory {
    @JvmStatic fun of(tag: String): Logger = Logger(tag)
    @JvmStatic fun getLogger(tag: String): Logger = Logger(tag)
    @JvmStatic fun create(tag: String): Logger = Logger(tag)
}

/** A tag's logger: each call opens a [CommandLogSession] for one method or step. */
class Logger(private val tag: String) {
    fun command(name: String) = CommandLogSession(tag, name)
    fun enter(name: String) = CommandLogSession(tag, name).apply { logMessage("enter") }
    fun startSection(name: String) = CommandLogSession(tag, name).apply { logMessage("start") }
    fun session(tag: String) = CommandLogSession(this.tag, tag)
    fun startSession(name: String) = CommandLogSession(tag, name)
    fun beginSession(name: String) = CommandLogSession(tag, name)

    companion object {
        @JvmStatic fun getLogger(tag: String): Logger = Logger(tag)
    }
}
