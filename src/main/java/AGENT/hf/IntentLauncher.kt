package AGENT.hf

import android.content.Intent
import appcontext.ContextHolder

/**
 * Starts an activity from the agent's application context (the caller sets FLAG_ACTIVITY_NEW_TASK).
 */
object IntentLauncher {
    @JvmStatic
    fun start(intent: Intent) {
        ContextHolder.getContext().startActivity(intent)
    }
}
