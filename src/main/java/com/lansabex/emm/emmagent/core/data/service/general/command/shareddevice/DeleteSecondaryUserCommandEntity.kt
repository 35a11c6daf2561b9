package com.lansabex.emm.emmagent.core.data.service.general.command.shareddevice

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * Request body type is DeleteSecondaryUserRequestMessageDataEntity; the area is PRIMARY for areaAE
 * and NONE for areaLegacy.
 */
@CommandEntityType(
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.NONE,
    code = "DeleteSecondaryUser",
    inventoryCategory = InventoryCategory.NONE,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    requestBodyCls = DeleteSecondaryUserRequestMessageDataEntity::class
)
class DeleteSecondaryUserCommandEntity : AbstractCommandEntity() {
    @field:FieldType("DeleteSecondaryUserIdList")
    var deleteSecondaryUserIdList: String? = null
        /**
         * Outside code can read this single-String ID list but cannot assign it.
         */
        private set

    /**
     * Both result lists carry DoNotSendToServerViewRule here, unlike their request-body
     * counterparts.
     */
    @field:DoNotSendToServerViewRule
    @field:FieldType("RemoveSuccessUserIdList")
    var removeSuccessUserIdList: List<String>? = null

    @field:DoNotSendToServerViewRule
    @field:FieldType("RemoveFailedUserIdList")
    var removeFailedUserIdList: List<RemoveUserResultEntity>? = null
}
