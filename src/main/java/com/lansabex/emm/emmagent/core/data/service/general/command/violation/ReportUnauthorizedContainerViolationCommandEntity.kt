/*
 * Declares the ReportUnauthorizedContainerViolation command, which has a single InstallState
 * field. Its annotation reverses the area settings of the delete command, with NONE for areaAE and
 * PRIMARY for areaLegacy, and names no request body class.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.violation

import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import AGENT.install.InstallState
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType

@CommandEntityType(
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.NONE,
    areaLegacy = AreaType.PRIMARY,
    code = "ReportUnauthorizedContainerViolation",
    inventoryCategory = [InventoryCategory.NONE],
    report = ReportType.REQUEST_THEN_NO_REPORT
)
class ReportUnauthorizedContainerViolationCommandEntity : AbstractCommandEntity() {
    /**
     * This is publicly settable and null until assigned, so readers must handle a missing state.
     */
    @field:FieldType("UnauthorizedContainerInstalled")
    var unauthorizedContainerInstalled: InstallState? = null
}
