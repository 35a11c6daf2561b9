/*
 * Describes the DeleteSecondaryUser server command. Its annotation sets the policy, area, report
 * and inventory options and names DeleteSecondaryUserRequestMessageDataEntity as the request body.
 * The fields hold the requested ids and the per-user outcome lists, and the two result lists use
 * the same FieldType keys as the request body's lists.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.shareddevice

import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType

@CommandEntityType(
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.NONE,
    code = "DeleteSecondaryUser",
    inventoryCategory = [InventoryCategory.NONE],
    report = ReportType.REQUEST_THEN_NO_REPORT,
    requestBodyCls = DeleteSecondaryUserRequestMessageDataEntity::class
)
class DeleteSecondaryUserCommandEntity : AbstractCommandEntity() {
    /**
     * Its setter is private and this class never assigns it, and the ids come as one String rather
     * than a List.
     */
    @field:FieldType("DeleteSecondaryUserIdList")
    var deleteSecondaryUserIdList: String? = null
        private set

    /**
     * Unlike the requested ids, both result lists are publicly settable and tagged
     * DoNotSendToServerViewRule.
     */
    @field:DoNotSendToServerViewRule
    @field:FieldType("RemoveSuccessUserIdList")
    var removeSuccessUserIdList: List<String>? = null

    @field:DoNotSendToServerViewRule
    @field:FieldType("RemoveFailedUserIdList")
    var removeFailedUserIdList: List<RemoveUserResultEntity>? = null
}
