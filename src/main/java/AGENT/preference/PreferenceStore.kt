package AGENT.preference

import android.content.Context
import android.content.SharedPreferences
import appcontext.ContextHolder

/**
 * The program's named settings (server address, tenant, log-on and provisioning flags), kept in
 * the app's shared preferences. A missing string reads as "", a missing flag as false.
 */
object PreferenceStore {
    private const val NAME = "emm_preferences"

    @JvmField val instance: PreferenceStore = this
    @JvmField val preferences: PreferenceStore = this

    private val prefs: SharedPreferences
        get() = ContextHolder.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic fun getString(key: String): String = prefs.all[key]?.toString() ?: ""
    @JvmStatic fun read(key: String): String = getString(key)
    @JvmStatic fun getValue(key: String): String = getString(key)

    /** A flag stored as text ("true") reads the same as one stored as a boolean. */
    @JvmStatic fun getBoolean(key: String): Boolean = when (val value = prefs.all[key]) {
        is Boolean -> value
        is String -> value.toBoolean()
        else -> false
    }
    @JvmStatic fun hasFlag(flagName: String): Boolean = getBoolean(flagName)
    @JvmStatic fun hasKey(key: String): Boolean = prefs.contains(key)

    @JvmStatic fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
    @JvmStatic fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    @JvmStatic fun remove(key: String) = prefs.edit().remove(key).apply()
}
