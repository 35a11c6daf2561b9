package com.lansabex.emm.emmagent.core.logger

import android.util.Log

/**
 * A named log of the agent's work: each line carries the name of the function (and step) that wrote it.
 */
class Logger(private val name: String) {

    /** A log for one step of this one. */
    fun child(step: String): Logger = Logger("$name.$step")

    fun tag(step: String): Logger = child(step)

    fun info(vararg messages: String?) {
        Log.i(TAG, line(messages))
    }

    fun warn(vararg messages: String?) {
        Log.w(TAG, line(messages))
    }

    fun error(t: Throwable?) {
        Log.e(TAG, name, t)
    }

    /** Logs a call of [method] on [target]; its [Call.result] logs what the call gave. */
    fun call(target: Any?, method: String): Call = Call("${target?.javaClass?.simpleName}.$method")

    inner class Call(private val call: String) {
        fun result(value: Any?) {
            info(call, value.toString())
        }
    }

    private fun line(messages: Array<out String?>) = "[$name] " + messages.joinToString(" ")

    companion object {
        private const val TAG = "EMMAgent"

        @JvmStatic
        fun create(name: String): Logger = Logger(name)

        /** A line of no named step. */
        fun info(vararg messages: String?) = Logger("").info(*messages)
    }
}
