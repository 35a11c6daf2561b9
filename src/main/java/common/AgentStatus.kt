package common

import com.lansabex.emm.emmagent.core.controller.AgentController

/** Whether the agent is up (AgentController has started). */
object AgentStatus {
    @JvmStatic fun isActive(): Boolean = AgentController.isInitialized()
}
