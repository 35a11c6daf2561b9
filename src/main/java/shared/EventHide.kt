package shared

import AGENT.preference.PreferenceStore
import com.lansabex.emm.emmagent.core.actionentity.base.ActionEntity
import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.core.data.service.general.inventory.agent.PrivacyPolicyAgreeInventoryEntity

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

    /** The agent's stored records, as the client's privacy policy screen reads and writes them. */
    object PreferenceManager {
        fun <T : ActionEntity> getPreference(cls: Class<T>): T = AgentController.instance().getEntity(cls)

        fun putPreference(entity: ActionEntity) = AgentController.instance().save(entity)
    }

    /** What the client's screens tell the agent. */
    object EventNotifier {
        /** The user agreed to the privacy policy: the date goes into the PrivacyPolicyAgree inventory. */
        fun onPrivacyPolicyAgreeResultUpdated() {
            val entity = PreferenceManager.getPreference(PrivacyPolicyAgreeInventoryEntity::class.java)
            entity.privacyPolicyAgreeDate = System.currentTimeMillis().toString()
            PreferenceManager.putPreference(entity)
        }
    }

    @JvmStatic
    fun getPreferenceManager(): PreferenceManager = PreferenceManager

    @JvmStatic
    fun getEventNotifier(): EventNotifier = EventNotifier
}
