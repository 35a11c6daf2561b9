package AGENT.lock

import AGENT.event.EventDispatcher
import common.ClientEvent

/**
 * The client's screen lock status: 10 unlocked, 11 locked, 14 a wrong password was entered. A
 * status set with notify tells the screens (event 6001: 3 locked, 5 unlocked).
 */
class ScreenLockStatusManager {
    @Volatile
    var status: Int = 0
        private set

    @Volatile
    var isAuthenticated: Boolean = false
        private set

    fun setAuthenticated(authenticated: Boolean) {
        isAuthenticated = authenticated
    }

    fun setStatus(status: Int, notify: Boolean) {
        this.status = status
        if (status == 11) isAuthenticated = false
        val eventValue = when (status) {
            11 -> 3
            10 -> 5
            else -> return
        }
        if (notify) EventDispatcher.channel.sender.send(ClientEvent(6001, eventValue))
    }

    fun updateStatus(status: Int, notify: Boolean) = setStatus(status, notify)
}
