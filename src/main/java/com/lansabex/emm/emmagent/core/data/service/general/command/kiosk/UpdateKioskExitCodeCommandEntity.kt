/*
 * Declares the UpdateKioskExitCode command, which has no payload fields. Its reply is read as
 * UpdateKioskExitCodeResponseMessageDataEntity, which carries the exit code.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.kiosk

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * This is the only command annotation here that sets mask = true. Both areas are PRIMARY.
 */
@CommandEntityType(
    code = "UpdateKioskExitCode",
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.PRIMARY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    responseBodyCls = UpdateKioskExitCodeResponseMessageDataEntity::class,
    inventoryCategory = InventoryCategory.NONE,
    mask = true,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY
)
/**
 * The request side is empty, and the exit code arrives only in the linked reply class.
 */
class UpdateKioskExitCodeCommandEntity : AbstractCommandEntity()
