package support

import provisionstate.ProvisionState

/** The client's numbered flags; its one call (ChangeUserPasswordViewModel) asks whether the Knox area is in use. */
object FeatureFlags {
    @JvmStatic val instance: FeatureFlags get() = this

    fun dispatchCall(code: Int, vararg args: Any?): Any? = ProvisionState.isKnoxMode()
}
