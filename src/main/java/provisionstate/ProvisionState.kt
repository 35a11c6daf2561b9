package provisionstate

import AGENT.preference.PreferenceStore

/** How this device is being enrolled, as the provisioning settings record it. */
object ProvisionState {
    /** Knox Mobile Enrollment. */
    @JvmStatic
    fun isKnoxMode(): Boolean = PreferenceStore.getBoolean("KNOX_MOBILE_ENROLLMENT")

    /** Zero-touch enrollment ("ZT" or "ZEROTOUCH" in any case). */
    @JvmStatic
    fun isZeroTouchMode(): Boolean = !isKnoxMode() &&
        PreferenceStore.getString("PROVISIONING_METHOD").uppercase(java.util.Locale.ENGLISH) in setOf("ZT", "ZEROTOUCH")

    /** Enrollment by the user signing in to the EMM server: neither Knox Mobile Enrollment nor zero-touch. */
    @JvmStatic
    fun isEmmMode(): Boolean = !isKnoxMode() && !isZeroTouchMode()

    @JvmStatic
    fun isProvisioning(): Boolean = r6.ProvisionState.isProvisionInProgress

    // called by PasswordManageActivity, for the grace period of the screen lock policy
    /** The area the screen lock's grace period is read for: true for Knox. */
    @JvmStatic
    fun getCurrentState(): Boolean = isKnoxMode()
}
