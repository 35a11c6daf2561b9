package com.lansabex.emm.emmagent.core.data.service.general.command.ksp

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

/**
 * ReApplyKspPolicy command entity
 */
@CommandEntityType(
    code = "ReApplyKspPolicy",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.NONE,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.NONE
)
class ReApplyKspPolicyCommandEntity : AbstractCommandEntity() {

    /**
     * Wire name ReApplyPolicyList, held as one String that stays null until assigned.
     */
    @FieldType("ReApplyPolicyList")
    var reApplyPolicyList: String? = null
        /**
         * Private setter: code outside this class can read the list but never assign it.
         */
        private set
}
