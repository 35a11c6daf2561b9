package shared

import r6.ProvisionState

/** Its one numbered call (SetScreenLockPasswordViewModel) asks whether the device setup is still under way (then the start screen routes on). */
object PolicyState {
    @JvmStatic
    fun dispatch(code: Int, vararg args: Any?): Any? = ProvisionState.isProvisionInProgress
}
