package AGENT.feature

import AGENT.preference.PreferenceStore

/** Device features that the agent's settings turn on. */
object DeviceFeatureHolder {
    /** The firewall keeps only outgoing rules; the sign-in then asks for its permissions first. */
    object OutputFirewallMode {
        @JvmStatic
        fun isEnabled(): Boolean = PreferenceStore.getBoolean("OUTPUT_FIREWALL_MODE")
    }
}
