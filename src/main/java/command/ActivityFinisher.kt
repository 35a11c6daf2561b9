package command

import appcontext.ContextHolder
import android.content.Intent

/** Starts an activity of the agent from outside an activity (the intent carries NEW_TASK). */
object ActivityFinisher {
    @JvmStatic
    fun startActivity(intent: Intent) = ContextHolder.getContext().startActivity(intent)
}
