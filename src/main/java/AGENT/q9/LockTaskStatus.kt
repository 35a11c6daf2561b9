package AGENT.q9

import device.DeviceState

/** Whether a lock task runs now (the device is pinned to an app). */
object LockTaskStatus {
    @JvmStatic
    val isLocked: Boolean get() = DeviceState.isLockTaskSkipped()
}
