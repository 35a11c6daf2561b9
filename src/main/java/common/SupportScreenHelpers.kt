package common

import AGENT.common.BackgroundTaskRunner
import AGENT.preference.PreferenceStore
import android.app.ActivityManager
import appcontext.ContextHolder

/** The client's settings, kept in [PreferenceStore]. Its calls 223206 and 310006 read a number setting, 0 when unset. */
object SettingsRepository {
    @JvmStatic fun getString(key: String): String = PreferenceStore.getString(key)

    @JvmStatic fun dispatch(code: Int, key: String): Any? = PreferenceStore.getString(key).toIntOrNull() ?: 0
}

/** Posts a message for the user: the text is shown as a toast on the main thread. */
object EventPublisher {
    @JvmStatic fun post(message: () -> String) = BackgroundTaskRunner.showMessage(message)
}

/** Stops the start of another app while the device is pinned to this one (lock task mode), where the system refuses it. */
object LaunchGuard {
    @JvmStatic
    fun check() {
        val manager = ContextHolder.getContext().getSystemService(ActivityManager::class.java)
        check(manager.lockTaskModeState == ActivityManager.LOCK_TASK_MODE_NONE) { "lock task mode" }
    }
}
