package agentstate

import o.component2_UwyO8pc

/** The agent's state as the kiosk screens label it. */
object AgentState {
    /** In staging (the kiosk policy carries staging settings) the exit button names staging, as the exit screen then checks staging's limits. */
    @JvmStatic
    fun useAlternateExitLabel(): Boolean = component2_UwyO8pc.maxByOrNull_xTcfx_M_2()
}
