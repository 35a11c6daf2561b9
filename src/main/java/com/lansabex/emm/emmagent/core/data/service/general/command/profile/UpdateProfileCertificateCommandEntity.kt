/*
 * Declares the UpdateProfileCertificate command entity, which has no fields. Its annotation names
 * UpdateProfileCommandEntity as the previous command and
 * UpdateProfileCertificateResponseMessageDataEntity as the response body.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.profile

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * As in ResetPassword, supportOnLockedState is true here, and no request body class is named.
 */
@CommandEntityType(
    code = "UpdateProfileCertificate",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.ALL,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE,
    previousCommandCls = UpdateProfileCommandEntity::class,
    responseBodyCls = UpdateProfileCertificateResponseMessageDataEntity::class,
    supportOnLockedState = true
)
class UpdateProfileCertificateCommandEntity : AbstractCommandEntity()
