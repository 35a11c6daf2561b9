package com.lansabex.emm.emmagent.core.support.log

import Wb.CommandLogSession

/**
 * Makes the log entries of one part of the agent (its tag), one entry for each method or step,
 * and its log sessions ([CommandLogSession]) for one command or step.
 */
class LoggerFactory private constructor(private val tag: String) {

    fun begin(method: String?): LogEntry = LogEntry(tag, method)

    fun forMethod(method: String?): LogEntry = begin(method)

    fun newEntry(method: String?): LogEntry = begin(method)

    /** An entry for a method, its name given in parts. */
    fun method(vararg names: String?): LogEntry = begin(names.joinToString("."))

    fun entry(method: String?): LogEntry = begin(method)

    fun newEntry(): LogEntry = begin(null)

    /** An entry named after the method that asks for it. */
    fun forCaller(): LogEntry {
        val stack = Throwable().stackTrace
        return begin(if (stack.size > 1) stack[1].methodName else null)
    }

    /** The logger of one method. */
    fun build(method: String) = com.lansabex.emm.emmagent.core.logger.Logger.create("$tag.$method")

    fun command(name: String) = CommandLogSession(tag, name)

    fun enter(name: String) = CommandLogSession(tag, name).apply { logMessage("enter") }

    fun startSection(name: String) = CommandLogSession(tag, name).apply { logMessage("start") }

    fun session(tag: String) = CommandLogSession(this.tag, tag)

    fun startSession(name: String) = CommandLogSession(tag, name)

    fun beginSession(name: String) = CommandLogSession(tag, name)

    companion object {
        @JvmStatic fun create(tag: String) = LoggerFactory(tag)

        @JvmStatic fun getLogger(tag: String) = create(tag)

        @JvmStatic fun forTag(tag: String) = create(tag)

        @JvmStatic fun of(tag: String) = create(tag)
    }
}
