package policy

import AGENT.preference.PreferenceStore
import profile.ClientHolder
import repository.ScreenLockUtils

/** The client's screen lock policy, held once a client profile is stored. */
object PolicyHolder {
    @JvmStatic
    fun getPolicy(): ClientPolicy? = if (ClientHolder.clientProfile == null) null else ClientPolicy

    @JvmStatic
    fun getClientPolicy(): ClientPolicy? = getPolicy()

    object ClientPolicy {
        /** Tells the screen lock of the password check: 10 right, 14 wrong; [notify] tells the screens. */
        fun notifyEvent(status: Int, notify: Boolean) = ScreenLockUtils.lockScreen(status, notify)

        /** The fingerprint unlock that the screen lock offers (IS_USE_FINGER_PRINT). */
        fun setFingerprintEnabled(enabled: Boolean) = PreferenceStore.putBoolean("IS_USE_FINGER_PRINT", enabled)

        /** [notifyEvent] under the name the fingerprint unlock calls it by (10: unlocked). */
        fun setPasswordLength(status: Int, notify: Boolean) = notifyEvent(status, notify)
    }
}
