package support

import AGENT.preference.PreferenceStore

/**
 * The web sign-in's settings under their hidden keys, kept in the client's settings. Its numbered
 * calls (code % [ModulusSeed.MODULUS]): 12 puts a text, 13 puts a flag, 5 reads a flag, 16 removes.
 */
object SettingsStore {
    val shared: SettingsStore get() = this

    fun getString(key: String): String = PreferenceStore.getString(key)

    fun invoke(code: Int, key: String, value: Any? = null): Any? = when (code % ModulusSeed.MODULUS) {
        12 -> PreferenceStore.putString(key, value as String?)
        13 -> PreferenceStore.putBoolean(key, value as Boolean)
        5 -> PreferenceStore.getBoolean(key)
        16 -> PreferenceStore.remove(key)
        else -> null
    }

    // called by LoginBaseViewModel
    val INSTANCE: SettingsStore get() = this

    fun dispatch(code: Int, key: String): Any? = invoke(code, key)
}
