/*
 * Wraps one batch of app feedback entries so the inventory queue can hold each batch as its own
 * entity. The list defaults to empty and is stored as it was passed in.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.appfeedback

import com.lansabex.emm.emmagent.core.component.appfeedback.AppFeedbackEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType

@EntityType(
    code = "AppFeedbackList"
)
class AppFeedbackListEntity(
    @field:FieldType("AppFeedbackPendingList")
    val appFeedbackPendingList: List<AppFeedbackEntity> = mutableListOf()
) : AbstractEntity()
