/*
 * Declares the command "UninstallKnoxCaCertificate", whose only field is a certificate id bound to
 * the FieldType name "CertificateId". Its type-level settings match those of the all-certificates
 * command.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.certificate

import AGENT.devicecommand.ApplyPolicy
import AGENT.devicecommand.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

@CommandEntityType(
    code = "UninstallKnoxCaCertificate",
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    areaLegacy = AreaType.NONE,
    areaAE = AreaType.MANAGED,
    inventoryCategory = InventoryCategory.NONE,
    report = ReportType.REQUEST_THEN_NO_REPORT,
)
class UninstallKnoxCaCertificateCommandEntity(
    @FieldType("CertificateId")
    val id: String? = null,
) : AbstractCommandEntity()
