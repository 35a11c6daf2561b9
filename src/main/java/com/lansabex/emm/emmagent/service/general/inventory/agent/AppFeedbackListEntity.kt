package com.lansabex.emm.emmagent.service.general.inventory.agent

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * The entity type for App Feedback List
 *
 * @property appFeedbackPendingList The List of Pending App Feedback
 */
@EntityType(code = "AppFeedbackList")
class AppFeedbackListEntity constructor(
    @FieldType("AppFeedbackPendingList")
    val appFeedbackPendingList: List<AppFeedbackEntity> = arrayListOf()
) : AbstractEntity()
