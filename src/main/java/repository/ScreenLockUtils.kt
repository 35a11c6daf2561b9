package repository

import AGENT.lock.ActivityRouter

/** The client's screen lock as its status manager keeps it (11: locked). */
object ScreenLockUtils {
    @JvmStatic
    fun isScreenLocked(): Boolean = ActivityRouter.getManager(1)?.status == 11

    /** Sets the lock status; [notify] tells the screens. */
    @JvmStatic
    fun lockScreen(status: Int, notify: Boolean) {
        ActivityRouter.getManager(1)?.updateStatus(status, notify)
    }
}
