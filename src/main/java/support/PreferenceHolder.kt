package support

import AGENT.preference.PreferenceStore

/** Its one numbered call (ChangeScreenLockPasswordViewModel) puts a value (args[1]) under a key (args[0]), both as the code hides them. */
object PreferenceHolder {
    @JvmStatic val instance: PreferenceHolder get() = this

    fun dispatchCall(code: Int, vararg args: Any?): Any? = PreferenceStore.putString(args[0] as String, args[1] as String?)
}
