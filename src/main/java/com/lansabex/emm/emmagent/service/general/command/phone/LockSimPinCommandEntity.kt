/*
 * Declares the LockSimPin command entity, tied to the DEVICE_INFORMATION inventory category. Its
 * area is PRIMARY for the legacy setting but ALL for the AE setting. Its two PIN fields carry
 * DoNotLogViewRule and have private setters, so code outside the class can read them but cannot
 * assign them.
 */
package com.lansabex.emm.emmagent.service.general.command.phone

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule

/**
 * LockSimPin command
 *
 */
@CommandEntityType(
        code = "LockSimPin",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        inventoryCategory = [InventoryCategory.DEVICE_INFORMATION],
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.ALL
)
class LockSimPinCommandEntity : AbstractCommandEntity() {

    @FieldType("CurrentSimPin")
    @DoNotLogViewRule
    var currentSimPin: String? = null
        /**
         * The private setter means the value starts as null and outside callers only read it.
         */
        private set
    @FieldType("NewSimPin")
    @DoNotLogViewRule
    var newSimPin: String? = null
        /**
         * It follows the same rule as currentSimPin: it is readable from outside and assignable
         * only inside this class.
         */
        private set
}
