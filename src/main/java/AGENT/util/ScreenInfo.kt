package AGENT.util

import appcontext.ContextHolder

/** The screen's size class that dialogs size their windows by. */
object ScreenInfo {
    /** The screen's smallest width in dp (the dialogs' bands are 411, 600 and 720). */
    @JvmStatic
    fun getScreenInches(): Float = ContextHolder.getContext().resources.configuration.smallestScreenWidthDp.toFloat()
}
