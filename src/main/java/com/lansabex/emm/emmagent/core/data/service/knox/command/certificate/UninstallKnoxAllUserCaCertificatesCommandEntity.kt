/*
 * Declares the command "UninstallKnoxAllUserCaCertificates", which has no fields of its own, so a
 * request names no certificate and holds only what AbstractCommandEntity provides.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.certificate

import AGENT.devicecommand.ApplyPolicy
import AGENT.devicecommand.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * The two area settings differ here: areaLegacy is NONE and areaAE is MANAGED.
 */
@CommandEntityType(
    code = "UninstallKnoxAllUserCaCertificates",
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    areaLegacy = AreaType.NONE,
    areaAE = AreaType.MANAGED,
    inventoryCategory = InventoryCategory.NONE,
    report = ReportType.REQUEST_THEN_NO_REPORT,
)
class UninstallKnoxAllUserCaCertificatesCommandEntity : AbstractCommandEntity()
