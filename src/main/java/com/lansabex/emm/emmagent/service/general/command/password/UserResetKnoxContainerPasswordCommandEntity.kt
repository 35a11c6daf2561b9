/*
 * Declares the UserResetKnoxContainerPassword command entity, limited to the PRIMARY area for both
 * settings and with no inventory category. Its two nullable string fields are constructor
 * properties rather than body members.
 */
package com.lansabex.emm.emmagent.service.general.command.password

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * UserResetKnoxContainerPassword command
 *
 */
@CommandEntityType(
        code = "UserResetKnoxContainerPassword",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        inventoryCategory = [InventoryCategory.NONE],
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.PRIMARY
)
/**
 * Both parameters default to null, so the class can also be built with no arguments. Unlike the
 * SIM PIN fields, these properties have public setters.
 */
class UserResetKnoxContainerPasswordCommandEntity(
        @FieldType("UserId") var userId: String? = null,
        @FieldType("KnoxContainerId") var knoxContainerId: String? = null
) : AbstractCommandEntity()
