package Pc

import android.content.Intent
import appcontext.ContextHolder

/** Starts an activity from the application context (the intent carries FLAG_ACTIVITY_NEW_TASK). */
object ActivityFinisher {
    @JvmStatic
    fun launch(intent: Intent) = ContextHolder.getContext().startActivity(intent)
}
