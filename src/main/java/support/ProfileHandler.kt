package support

import AGENT.preference.PreferenceStore

/** Numbered call 20 (code % [ModulusSeed.MODULUS]): keeps the client profile that the sign-in handed back. */
object ProfileHandler {
    val shared: ProfileHandler get() = this

    fun invoke(code: Int, profile: Any): Any? =
        if (code % ModulusSeed.MODULUS == 20) PreferenceStore.putString("CLIENT_PROFILE", profile.toString()) else null
}
