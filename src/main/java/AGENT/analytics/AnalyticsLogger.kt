package AGENT.analytics

import logging.AppLogger

/** The client's usage events (a code and its JSON data), written to the agent's log under their code. */
object AnalyticsLogger {
    @JvmStatic
    fun log(code: String, data: String) = AppLogger.info(AnalyticsLogger::class.java, code, data)
}
