package AGENT.z6

import AGENT.preference.PreferenceStore

/** The client's security settings: the fingerprint unlock that the user chose (IS_USE_FINGER_PRINT). */
object SecurityConfig {
    @JvmField
    val config = this

    fun isFingerprintEnabled(): Boolean = PreferenceStore.getBoolean("IS_USE_FINGER_PRINT")
}
