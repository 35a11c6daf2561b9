/*
 * Declares the Notification policy entity, code "Notification" with priority 28, whose three
 * properties are typed NotificationSetting rather than String and all start null. Every key sets
 * applyInitialPolicy = true, and none carries a validator annotation.
 */
package com.lansabex.emm.emmagent.service.general.policy.notification

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.profile.general.policy.AbstractPolicyEntity
import com.lansabex.emm.emmagent.core.profile.general.policy.PolicyEntityType

@PolicyEntityType(code = "Notification", priority = 28)
class NotificationPolicyEntity : AbstractPolicyEntity() {
    @FieldType(value = "ShowEventOnNotification", applyInitialPolicy = true)
    var showEventOnNotification: NotificationSetting? = null

    @FieldType("ShowEventOffNotification", applyInitialPolicy = true)
    var showEventOffNotification: NotificationSetting? = null

    @FieldType("OngoingPolicyNotification", applyInitialPolicy = true)
    var ongoingPolicyNotification: NotificationSetting? = null
}
