/*
 * Declares the "UninstallKnoxUserCertificate" command. It has the same shape and annotation values
 * as the CA certificate variant, and only the code string differs, so both read their target from
 * "CertificateId".
 */
package com.lansabex.emm.emmagent.service.knox.command.certificate

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * Command Entity - Uninstall KNOX User Certificate
 */
@CommandEntityType(code = "UninstallKnoxUserCertificate",
        areaAE = AreaType.MANAGED,
        areaLegacy = AreaType.NONE,
        inventoryCategory = [InventoryCategory.NONE],
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT)
/**
 * id defaults to null, so a no-argument construction works. field: places FieldType on the backing
 * field rather than on the constructor parameter.
 */
class UninstallKnoxUserCertificateCommandEntity(
    @field:FieldType("CertificateId")
    val id: String? = null
) : AbstractCommandEntity()
