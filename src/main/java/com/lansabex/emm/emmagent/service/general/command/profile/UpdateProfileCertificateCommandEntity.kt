/*
 * Declares the UpdateProfileCertificate command entity, supported in the locked state with area
 * ALL for both settings. Its annotation names UpdateProfileCertificateResponseMessageDataEntity as
 * the response body class and UpdateProfileCommandEntity as the previous command class. This links
 * it to those types, while the class itself adds no fields.
 */
package com.lansabex.emm.emmagent.service.general.command.profile

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * UpdateProfileCertificate command
 *
 */
@CommandEntityType(
        code = "UpdateProfileCertificate",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        supportOnLockedState = true,
        inventoryCategory = [InventoryCategory.NONE],
        areaLegacy = AreaType.ALL,
        areaAE = AreaType.ALL,
        responseBodyCls = UpdateProfileCertificateResponseMessageDataEntity::class,
        previousCommandCls = [UpdateProfileCommandEntity::class]
)
class UpdateProfileCertificateCommandEntity : AbstractCommandEntity()
