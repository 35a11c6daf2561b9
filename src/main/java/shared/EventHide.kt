package shared

import AGENT.preference.PreferenceStore

/** The sign-in conditions the web sign-in page is told of: the privacy policy's agreement and check-in. */
object EventHide {
    class PrivacyPolicyStatus {
        /** Whether [userId] still has to agree to the privacy policy the server sent; null when none was sent. */
        fun needsAgreement(userId: String): Boolean? =
            if (PreferenceStore.getString("PRIVACY_POLICY").isEmpty()) null
            else PreferenceStore.getString("PRIVACY_POLICY_AGREED_USER_ID") != userId
    }

    class CheckInStatus {
        /** Whether users check in to this dedicated device. */
        fun isEnabled(): Boolean = PreferenceStore.getBoolean("CHECK_IN_ENABLED")
    }

    @JvmStatic
    fun privacyPolicyStatus(): PrivacyPolicyStatus = PrivacyPolicyStatus()

    @JvmStatic
    fun checkInStatus(): CheckInStatus = CheckInStatus()
}
