package r6

import AGENT.preference.PreferenceStore

/**
 * How this device is being provisioned, as the provisioning flows record it in the program's
 * settings (a flag not written reads as false).
 */
object ProvisionState {
    /** The platform's provisioning flow chose the management mode (see GetProvisioningMode). */
    @JvmStatic
    val isNewProvisionTool: Boolean get() = PreferenceStore.getBoolean("NEW_PROVISION_TOOL")

    @JvmStatic
    val isProvisionInProgress: Boolean get() = PreferenceStore.getBoolean("PROVISION_IN_PROGRESS")

    @JvmStatic
    val isLegacyProvision: Boolean get() = PreferenceStore.getBoolean("LEGACY_PROVISION")

    @JvmStatic
    val isManagedProvision: Boolean get() = PreferenceStore.getBoolean("MANAGED_PROVISION")
}
