package AGENT.analytics

import logging.AppLogger

/** Usage events of the client: each is written to the client's log under its name. */
object AnalyticsTracker {
    class Event(private val name: String) {
        fun send(value: String?) = AppLogger.info(AnalyticsTracker::class.java, name, value ?: "")
    }

    @JvmStatic
    fun event(name: String): Event = Event(name)
}
