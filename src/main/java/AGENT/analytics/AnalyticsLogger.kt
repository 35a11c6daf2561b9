package AGENT.analytics

import logging.AppLogger

/** The client's usage events (a code and its JSON data), written to the agent's log under their code. */
object AnalyticsLogger {
    @JvmStatic
    fun log(code: String, data: String) = AppLogger.info(AnalyticsLogger::class.java, code, data)

    // called by EMMClientMainActivity (through AgentController.getEventSender)
    fun sendEvent(code: String, data: String) = log(code, data)

    // called by LoginBaseViewModel
    val INSTANCE: AnalyticsLogger get() = this

    /** Numbered call 1 (code % [support.ModulusSeed.MODULUS]): [log] of a code and its data. */
    fun dispatch(code: Int, vararg args: Any?): Any? =
        if (code % support.ModulusSeed.MODULUS == 1) log(args[0] as String, args[1] as String) else null
}
