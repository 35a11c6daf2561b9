/*
 * Declares the UpdateAppFeedback server command and adds no members to AbstractCommandEntity. All
 * of its settings live in the annotation, which names UpdateAppFeedbackRequestMessageDataEntity as
 * the request body class.
 */
package com.lansabex.emm.emmagent.service.general.command.appfeedback

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

@CommandEntityType(
    code = "UpdateAppFeedback",
    requestBodyCls = UpdateAppFeedbackRequestMessageDataEntity::class,
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.NONE,
    inventoryCategory = [InventoryCategory.NONE],
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY

)
/**
 * The class body is empty, so changing how this command is described means editing the annotation
 * values above.
 */
class UpdateAppFeedbackCommandEntity : AbstractCommandEntity()
