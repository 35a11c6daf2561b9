/*
 * Declares the UpdateAppFeedback command: area ALL for AE and NONE for legacy, report type
 * REQUEST_THEN_NO_REPORT, no policy application, no inventory category, and
 * UpdateAppFeedbackRequestMessageDataEntity as its request body class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.appfeedback

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType
import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

/**
 * Update App Feedback Command
 * @constructor nothing
 */
@CommandEntityType(
    code = "UpdateAppFeedback",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.NONE,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    requestBodyCls = UpdateAppFeedbackRequestMessageDataEntity::class,
    inventoryCategory = InventoryCategory.NONE
)
/**
 * Unlike the profile entities above, sendAll has a public setter and defaults to false; its JVM
 * getter is named isSendAll.
 */
class UpdateAppFeedbackCommandEntity(): AbstractCommandEntity() {
    /**
     * SendAll
     */
    @get:JvmName("isSendAll")
    @FieldType("SendAll")
    var sendAll:Boolean = false
}
