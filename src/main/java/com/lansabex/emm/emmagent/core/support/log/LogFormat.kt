package com.lansabex.emm.emmagent.core.support.log

/**
 * How numbers are written into the agent's log entries.
 */
class LogFormat {
    companion object {
        fun ofInt(value: Int): String = value.toString()

        fun ofLong(value: Long): String = value.toString()

        fun formatCount(count: Int): String = "$count item" + if (count == 1) "" else "s"
    }
}
