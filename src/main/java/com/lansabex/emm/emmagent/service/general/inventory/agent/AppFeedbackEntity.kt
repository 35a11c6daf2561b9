/*
 * Holds one app feedback record as an AbstractEntity with entity code AppFeedback, each mutable
 * property carrying its own FieldType name.
 */
package com.lansabex.emm.emmagent.service.general.inventory.agent

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType

/**
 * The entity type for App Feedback.
 */
@EntityType(code = "AppFeedback")
class AppFeedbackEntity : AbstractEntity() {
    @FieldType("Key")
    var key: String? = null

    /**
     * Defaults to zero, as does severity, when never assigned.
     */
    @FieldType("Timestamp")
    var timestamp: Long = 0

    @FieldType("Severity")
    var severity: Int = 0

    @FieldType("PackageName")
    var packageName: String? = null

    @FieldType("Message")
    var message: String? = null

    @FieldType("Data")
    var data: String? = null
}
