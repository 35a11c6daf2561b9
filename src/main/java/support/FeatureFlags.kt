package support

import provisionstate.ProvisionState

/** The client's numbered flags; its calls (ChangeUserPasswordViewModel, WebLoginViewModel) ask whether the Knox area is in use. */
object FeatureFlags {
    @JvmStatic val instance: FeatureFlags get() = this

    fun dispatchCall(code: Int, vararg args: Any?): Any? = ProvisionState.isKnoxMode()

    // called by WebLoginViewModel
    @JvmStatic val shared: FeatureFlags get() = this

    fun invoke(code: Int, vararg args: Any?): Any? = dispatchCall(code, *args)
}
