package com.lansabex.emm.emmagent.core.data.service.general.command.violation

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.install.InstallState
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * The area is NONE for areaAE and PRIMARY for areaLegacy; unlike DeleteSecondaryUser, no
 * requestBodyCls is given.
 */
@CommandEntityType(
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    areaAE = AreaType.NONE,
    areaLegacy = AreaType.PRIMARY,
    code = "ReportUnauthorizedContainerViolation",
    inventoryCategory = InventoryCategory.NONE,
    report = ReportType.REQUEST_THEN_NO_REPORT
)
class ReportUnauthorizedContainerViolationCommandEntity : AbstractCommandEntity() {
    /**
     * Nullable, so unset stays distinct from every InstallState value.
     */
    @field:FieldType("UnauthorizedContainerInstalled")
    var unauthorizedContainerInstalled: InstallState? = null
}
