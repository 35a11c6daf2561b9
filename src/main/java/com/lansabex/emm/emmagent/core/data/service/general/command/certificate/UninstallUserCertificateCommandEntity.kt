/*
 * Declares a command with one optional identifier field, mapped under CertificateId, and the same
 * annotation settings as the other certificate uninstall commands.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.certificate

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * The AE area is PRIMARY, the legacy area is NONE, and the report type is REQUEST_THEN_NO_REPORT.
 */
@CommandEntityType(
    code = "UninstallUserCertificate",
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.NONE,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY
)
/**
 * id is nullable and defaults to null, so an instance built with no arguments has no target
 * identifier.
 */
class UninstallUserCertificateCommandEntity(
    @field:FieldType("CertificateId")
    val id: String? = null
) : AbstractCommandEntity()
