package support

import AGENT.preference.PreferenceStore
import com.google.gson.Gson

/**
 * Numbered call 20 (code % [ModulusSeed.MODULUS]): keeps the service profile that the sign-in
 * handed back, each value under its own name (BAS_INDEX_PAGE, ...), where the client reads it.
 */
object ProfileHandler {
    val shared: ProfileHandler get() = this

    fun invoke(code: Int, profile: Any): Any? {
        if (code % ModulusSeed.MODULUS != 20) return null
        for ((key, value) in Gson().toJsonTree(profile).asJsonObject.entrySet()) PreferenceStore.putString(key, value.asString)
        return null
    }
}
