package o

import android.content.Context
import appcontext.ContextHolder

/** The application context, for the kiosk settings view models. */
object asJULLevel {
    @JvmStatic
    fun EMMTriggerEventListener(): Context = ContextHolder.getContext()
}
