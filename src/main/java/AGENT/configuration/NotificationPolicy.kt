package AGENT.configuration

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.policy.notification.NotificationPolicyEntity
import com.lansabex.emm.emmagent.service.general.policy.notification.NotificationSetting

/** Which notification settings the user may change: those that the notification policy leaves unset. */
class NotificationPolicy(private val policy: NotificationPolicyEntity) {
    val isEventOnChangeable: Boolean get() = changeable(policy.showEventOnNotification)
    val isEventOffChangeable: Boolean get() = changeable(policy.showEventOffNotification)
    val isOngoingChangeable: Boolean get() = changeable(policy.ongoingPolicyNotification)

    private fun changeable(setting: NotificationSetting?) = setting == null || setting == NotificationSetting.NONE

    companion object {
        @JvmStatic
        fun get() = NotificationPolicy(AgentController.getPolicyManager().getPolicy(NotificationPolicyEntity::class.java))
    }
}
