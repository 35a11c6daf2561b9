/*
 * Declares the Notification policy with three fields that hold NotificationSetting objects rather
 * than Strings. Each is mapped by FieldType to its key with applyInitialPolicy = true.
 */
package com.lansabex.emm.emmagent.core.data.service.general.policy.notification

import AGENT.notification.NotificationSetting
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.profile.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.data.profile.policy.PolicyEntityType

@PolicyEntityType(code = "Notification", priority = 28)
class NotificationPolicyEntity : AbstractPolicyEntity() {
    /**
     * Unlike the String fields in the other policy entities here, these carry no validation
     * annotation, and null means no setting has been assigned.
     */
    @FieldType(value = "OngoingPolicyNotification", applyInitialPolicy = true)
    var ongoingPolicyNotification: NotificationSetting? = null

    @FieldType(value = "ShowEventOffNotification", applyInitialPolicy = true)
    var showEventOffNotification: NotificationSetting? = null

    @FieldType(value = "ShowEventOnNotification", applyInitialPolicy = true)
    var showEventOnNotification: NotificationSetting? = null

    companion object
}
