package AGENT.configuration

import com.lansabex.emm.emmagent.core.controller.AgentController
import com.lansabex.emm.emmagent.service.general.inventory.notification.NotificationInventoryEntity

/** The notification settings in force, as the agent's notification inventory holds them. */
class NotificationSettings(private val entity: NotificationInventoryEntity) {
    val isShowNotification: Boolean get() = entity.showEventOnNotification
    val isShowNotificationEventOff: Boolean get() = entity.showEventOffNotification
    val isNotificationOngoing: Boolean get() = entity.ongoingPolicyNotificaiton

    companion object {
        @JvmStatic
        fun get() = NotificationSettings(AgentController.getEntity(NotificationInventoryEntity::class.java))
    }
}
