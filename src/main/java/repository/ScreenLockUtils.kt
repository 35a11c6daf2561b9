package repository

import AGENT.event.EventDispatcher
import AGENT.preference.PreferenceStore
import common.ClientEvent

/**
 * The client's screen lock status (11: locked), stored so it holds across restarts. Locking with
 * notify tells the screens (event 6001, value 3: screen locked).
 */
object ScreenLockUtils {
    private const val KEY_STATUS = "SCREEN_LOCK_STATUS"
    const val STATUS_LOCKED = 11

    @JvmStatic
    fun isScreenLocked(): Boolean = PreferenceStore.getString(KEY_STATUS) == STATUS_LOCKED.toString()

    @JvmStatic
    fun lockScreen(status: Int, notify: Boolean) {
        PreferenceStore.putString(KEY_STATUS, status.toString())
        if (notify && status == STATUS_LOCKED) EventDispatcher.channel.sender.send(ClientEvent(6001, 3))
    }
}
