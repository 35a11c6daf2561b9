/*
 * Declares the "UninstallKnoxAllUserCaCertificates" command. The annotation carries its whole
 * definition and the class adds no fields, so the command takes no parameters.
 */
package com.lansabex.emm.emmagent.service.knox.command.certificate

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * Command Entity - Uninstall KNOX All User CA Certificates
 */
@CommandEntityType(code = "UninstallKnoxAllUserCaCertificates",
        areaAE = AreaType.MANAGED,
        areaLegacy = AreaType.NONE,
        inventoryCategory = [InventoryCategory.NONE],
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT)
/**
 * Unlike the single-certificate uninstall commands, it has no CertificateId field. areaLegacy is
 * NONE while areaAE is MANAGED.
 */
class UninstallKnoxAllUserCaCertificatesCommandEntity: AbstractCommandEntity()
