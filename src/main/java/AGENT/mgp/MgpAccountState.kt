package AGENT.mgp

import AGENT.preference.PreferenceStore

/** Whether a managed Google Play account is registered for this device. */
object MgpAccountState {
    @JvmStatic
    val isRegistered: Boolean
        get() = PreferenceStore.getBoolean("MGP_ACCOUNT_REGISTERED")

    // called by LoginBaseViewModel
    val INSTANCE: MgpAccountState get() = this

    /** Numbered call 6 (code % [support.ModulusSeed.MODULUS]): [setStatus]. */
    fun dispatch(code: Int, vararg args: Any?): Any? =
        if (code % support.ModulusSeed.MODULUS == 6) setStatus(args[0] as Int, args[1] as Boolean) else null
}
