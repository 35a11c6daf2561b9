/*
 * Describes a command that carries one optional certificate identifier. The annotation fixes its
 * code and settings, and the one field is mapped under the name CertificateId.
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
 * The areas are PRIMARY for AE and NONE for legacy, and the command applies no policy.
 */
@CommandEntityType(
    code = "UninstallCaCertificate",
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.NONE,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY
)
/**
 * id defaults to null, so an instance built without arguments carries no certificate identifier.
 */
class UninstallCaCertificateCommandEntity(
    @field:FieldType("CertificateId")
    val id: String? = null
) : AbstractCommandEntity()
