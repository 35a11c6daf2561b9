package device

import g6.DeviceStateManager
import repository.ScreenLockUtils

/** The client's state, numbered as the screens' update event (6001) numbers it: 2 device disabled, 3 screen locked, 0 nothing to show. */
class DeviceStateProvider private constructor() {
    fun getState(): Int = if (DeviceStateManager.isDeviceDisabled) 2 else if (ScreenLockUtils.isScreenLocked()) 3 else 0

    companion object {
        private val instance = DeviceStateProvider()

        @JvmStatic
        fun getInstance(): DeviceStateProvider = instance
    }
}
