package AGENT.configuration

import AGENT.config.ConfigurationService
import AGENT.mode.DeviceMode
import com.lansabex.emm.emmagent.core.profile.general.configuration.ConfigurationState

/** How the agent manages this device, read afresh on each [resolve]. */
object ManageTypeResolver {
    @JvmField
    val instance = this

    class ManageType {
        /** The agent owns the whole device. */
        val isDeviceOwner: Boolean = DeviceMode.isDeviceOwnerMode

        /** Knox can manage this device: it is made by Samsung. */
        fun isKnoxManaged(): Boolean = DeviceMode.isSamsung()

        /** A work area (Knox container or managed profile) is in use. */
        fun isContainerEnabled(): Boolean = DeviceMode.isManagedProfile || DeviceMode.isKnox()

        /** The configurations that wait for the user: not installed yet, or changed since. */
        fun getBadgeCount(): Int = ConfigurationService.configurationStates()
            .count { it == ConfigurationState.NOT_INSTALLED || it == ConfigurationState.CHANGED }
    }

    @JvmStatic
    fun resolve(): ManageType = ManageType()
}
