package w6

import android.content.Context
import com.lansabex.emm.emmagent.core.controller.AgentController

/**
 * Brings up the agent for the client's start screen (caller code 10, as the screen gives it).
 * The agent's INITIALIZING event makes the client initialize and answer CLIENT_INIT_FINISHED.
 */
class ClientInitializer(private val context: Context) {
    /** Starts the agent when it is not up yet. */
    fun initialize() {
        AgentController.start(context, 10)
    }

    /** The device was just provisioned: the agent starts again from its new state. */
    fun initializeFresh() {
        AgentController.updateState(context, 10)
    }
}
