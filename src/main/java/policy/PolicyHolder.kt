package policy

import AGENT.preference.PreferenceStore
import profile.ClientHolder

/** The client's screen lock policy, held once a client profile is stored. */
object PolicyHolder {
    @JvmStatic
    fun getPolicy(): ClientPolicy? = if (ClientHolder.clientProfile == null) null else ClientPolicy

    object ClientPolicy {
        /** The fingerprint unlock that the screen lock offers (IS_USE_FINGER_PRINT). */
        fun setFingerprintEnabled(enabled: Boolean) = PreferenceStore.putBoolean("IS_USE_FINGER_PRINT", enabled)

        /** The screen lock password's length, stored when [save] is set. */
        fun setPasswordLength(length: Int, save: Boolean) {
            if (save) PreferenceStore.putString("SCREEN_LOCK_PASSWORD_LENGTH", length.toString())
        }
    }
}
