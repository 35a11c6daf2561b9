/*
 * Registers a command entity with no body under the code "LogoutSecondaryUser". All of its
 * behaviour comes from AbstractCommandEntity and from the annotation metadata.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.shareddevice

import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType

/**
 * This metadata is all that sets the class apart: a managed area, no legacy area, a
 * request-then-no-report mode, no policy application and no inventory category.
 */
@CommandEntityType(
    code="LogoutSecondaryUser",
    areaAE= AreaType.MANAGED,
    areaLegacy= AreaType.NONE,
    report= ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy= ApplyPolicyType.NOT_APPLY_POLICY,
    inventoryCategory= [InventoryCategory.NONE]
)
class LogoutSecondaryUserCommandEntity : AbstractCommandEntity()
