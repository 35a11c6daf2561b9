/*
 * Declares the ReApplyKspPolicy command entity. It carries one optional text field,
 * ReApplyPolicyList, alongside its command settings: all AE areas, no legacy area, no policy
 * application and no inventory category.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.ksp

import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType

/**
 * ReApplyKspPolicy command entity
 */
@CommandEntityType(
    code = "ReApplyKspPolicy",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.NONE,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = [InventoryCategory.NONE]
)
class ReApplyKspPolicyCommandEntity : AbstractCommandEntity() {

    /**
     * Tagged with the field name ReApplyPolicyList, and null until something fills it.
     */
    @FieldType("ReApplyPolicyList")
    var reApplyPolicyList: String? = null
        /**
         * Because the setter is private, code outside this class can read the list but cannot
         * assign it.
         */
        private set
}
