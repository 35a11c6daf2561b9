package AGENT.mgp

import AGENT.preference.PreferenceStore

/** Whether a managed Google Play account is registered for this device. */
object MgpAccountState {
    @JvmStatic
    val isRegistered: Boolean
        get() = PreferenceStore.getBoolean("MGP_ACCOUNT_REGISTERED")

    // called by LoginBaseAbstractViewModel
    /** The account step's status as the sign-in last set it (100: the sign-in completed). */
    @Volatile
    var status: Int = 0
        private set

    /** Sets the status; [notify] would tell the screens, which none of them listens for. */
    @JvmStatic
    fun setStatus(status: Int, notify: Boolean) {
        this.status = status
    }

    // called by LoginBaseViewModel
    val INSTANCE: MgpAccountState get() = this

    /** Numbered call 6 (code % [support.ModulusSeed.MODULUS]): [setStatus]. */
    fun dispatch(code: Int, vararg args: Any?): Any? =
        if (code % support.ModulusSeed.MODULUS == 6) setStatus(args[0] as Int, args[1] as Boolean) else null
}
