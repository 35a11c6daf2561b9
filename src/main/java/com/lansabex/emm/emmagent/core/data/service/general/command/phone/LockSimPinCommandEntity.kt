/*
 * Declares the LockSimPin command entity, which carries a new and a current SIM PIN as text. It
 * covers all AE areas and the primary legacy area and is tied to the device-information inventory
 * category.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.phone

import AGENT.command.ApplyPolicy
import AGENT.command.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

@CommandEntityType(code = "LockSimPin", areaAE = AreaType.ALL, areaLegacy = AreaType.PRIMARY, applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, inventoryCategory = InventoryCategory.DEVICE_INFORMATION)
class LockSimPinCommandEntity : AbstractCommandEntity() {

    /**
     * Both PIN fields carry DoNotLogViewRule, as the temporary password in ResetPassword does.
     */
    @FieldType("NewSimPin")
    @DoNotLogViewRule
    var newSimPin: String? = null
        /**
         * Because the setter is private, callers outside the class can read the PIN but never
         * assign it.
         */
        private set

    @FieldType("CurrentSimPin")
    @DoNotLogViewRule
    var currentSimPin: String? = null
        private set
}
