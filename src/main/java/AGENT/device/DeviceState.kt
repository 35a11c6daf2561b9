package AGENT.device

import com.lansabex.emm.emmagent.core.controller.AgentController

/** The agent's state as the client sees it: ready once the agent has raised its ready event. */
object DeviceState {
    @JvmStatic
    val isReady: Boolean
        get() = AgentController.eventProcessor.ready
}
