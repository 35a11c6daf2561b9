/*
 * Declares the UserResetKnoxContainerPassword command entity. Its two text fields, UserId and
 * KnoxContainerId, are private constructor properties that default to null, so the class can still
 * be built with no arguments.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.password

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * UserResetKnoxContainerPassword command entity
 */
@CommandEntityType(
    code = "UserResetKnoxContainerPassword",
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.PRIMARY,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE
)
/**
 * Both properties are private and have no public accessor, so no code outside this class can read
 * or set them directly.
 */
class UserResetKnoxContainerPasswordCommandEntity(

    @FieldType("UserId")
    private var userId: String? = null,

    @FieldType("KnoxContainerId")
    private var knoxContainerId: String? = null
) : AbstractCommandEntity()
