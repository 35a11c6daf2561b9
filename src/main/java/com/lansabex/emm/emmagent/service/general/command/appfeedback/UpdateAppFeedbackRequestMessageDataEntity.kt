/*
 * Request body entity for the UpdateAppFeedback command, wrapping a list of AppFeedbackEntity
 * items bound to the AppFeedback field.
 */
package com.lansabex.emm.emmagent.service.general.command.appfeedback

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.service.general.inventory.agent.AppFeedbackEntity

@EntityType(code = "UpdateAppFeedbackRequestMessageData")
class UpdateAppFeedbackRequestMessageDataEntity : AbstractEntity() {

    /**
     * Private, with no getter here: nothing in this class reads the list.
     */
    @field:FieldType("AppFeedback")
    private var appFeedbackList: List<AppFeedbackEntity>? = null

    /**
     * Stores the given reference as is, null included. The list is not copied, so later changes to
     * a mutable list passed in are visible here.
     */
    fun setAppFeedbackList(appFeedbackList: List<AppFeedbackEntity>?) {
        this.appFeedbackList = appFeedbackList
    }
}
