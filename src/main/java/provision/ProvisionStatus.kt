package provision

import AGENT.preference.PreferenceStore

/** Where enrollment stands, read from the provisioning settings each time it is asked. */
class ProvisionStatus private constructor() {
    val isInProgress: Boolean get() = PreferenceStore.getBoolean("PROVISION_IN_PROGRESS")
    val isPreprovisioned: Boolean get() = PreferenceStore.getBoolean("PREPROVISIONED")

    companion object {
        private val instance = ProvisionStatus()

        @JvmStatic
        fun getInstance(): ProvisionStatus = instance
    }
}
