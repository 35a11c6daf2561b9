package g6

import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.controller.AgentController

/** The device's state as the client's start screen reads it. */
object DeviceStateManager {
    /** Whether the agent's enrollment inventory says this device is enrolled. */
    @JvmStatic
    fun isEnrolled(): Boolean = AgentController.isEnrolled()

    /** The device was disabled for this program (its setting DEVICE_DISABLED). */
    @JvmStatic
    val isDeviceDisabled: Boolean get() = PreferenceStore.getBoolean("DEVICE_DISABLED")
}
