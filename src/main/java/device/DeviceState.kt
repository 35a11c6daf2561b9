package device

import AGENT.preference.PreferenceStore
import android.app.ActivityManager
import appcontext.ContextHolder

/** What the sign-in screen checks of the device before it shows itself. */
object DeviceState {
    /** A disabled device offers no sign-in. */
    @JvmStatic
    fun shouldFinish(): Boolean = PreferenceStore.getBoolean("DEVICE_DISABLED")

    /** Lock task is not started again while a lock task already runs. */
    @JvmStatic
    fun isLockTaskSkipped(): Boolean =
        ContextHolder.getContext().getSystemService(ActivityManager::class.java).lockTaskModeState != ActivityManager.LOCK_TASK_MODE_NONE
}
