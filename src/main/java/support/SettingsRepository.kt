package support

/** The client's numbered settings call: the code's hidden form; hands back what it is given, undecoded. */
object SettingsRepository {
    @JvmStatic val instance: SettingsRepository get() = this

    fun dispatchCall(code: Int, vararg args: Any?): Any? = args.firstOrNull()

    // called by LoginViewModel, KnoxLoginViewModel
    val INSTANCE: SettingsRepository get() = this

    /** The setting kept under [key] ("" when none). */
    fun getString(key: String): String = AGENT.preference.PreferenceStore.getString(key)

    /** Numbered setting call: with a value, keeps it under [key]; with the key alone, answers whether that setting is on. */
    fun call(code: Int, key: String, vararg value: Any?): Any? {
        if (value.isEmpty()) return AGENT.preference.PreferenceStore.getBoolean(key)
        when (val v = value[0]) {
            is Boolean -> AGENT.preference.PreferenceStore.putBoolean(key, v)
            else -> AGENT.preference.PreferenceStore.putString(key, v?.toString())
        }
        return null
    }
}
