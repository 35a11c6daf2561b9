package AGENT.mgp

import AGENT.preference.PreferenceStore

/** Whether a managed Google Play account is registered for this device. */
object MgpAccountState {
    @JvmStatic
    val isRegistered: Boolean
        get() = PreferenceStore.getBoolean("MGP_ACCOUNT_REGISTERED")
}
