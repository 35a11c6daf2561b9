package com.lansabex.emm.emmagent.core.data.service.general.command.appfeedback

import com.lansabex.emm.emmagent.core.component.appfeedback.AppFeedbackEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

/**
 * Update App Feedback Request Message Data
 * @constructor nothing
 */
@EntityType(code = "UpdateAppFeedbackRequestMessageData")
class UpdateAppFeedbackRequestMessageDataEntity(): AbstractEntity() {
    /**
     * AppFeedback
     */
    @get:JvmName("appFeedbackList")
    @FieldType("AppFeedback")
    var appFeedbackList: List<AppFeedbackEntity>? = null
}
