package common

import logging.AppLogger

/** A named log of the agent's screens: each line goes to [AppLogger] under [name] and its tag. */
class AgentLogger(private val name: String) {
    fun log(tag: String, message: String) = AppLogger.info(name, tag, message)
}
