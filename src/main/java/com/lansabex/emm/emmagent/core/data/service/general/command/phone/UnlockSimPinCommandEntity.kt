/*
 * Declares the UnlockSimPin command entity, which has the same area, report and inventory settings
 * as LockSimPin. It carries the current PIN and an initial PIN instead of a new one.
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

@CommandEntityType(code = "UnlockSimPin", areaAE = AreaType.ALL, areaLegacy = AreaType.PRIMARY, applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT, inventoryCategory = InventoryCategory.DEVICE_INFORMATION)
class UnlockSimPinCommandEntity : AbstractCommandEntity() {

    @FieldType("CurrentSimPin")
    @DoNotLogViewRule
    var currentSimPin: String? = null
        private set

    /**
     * InitialSimPin takes the place of the NewSimPin field in LockSimPin. Like CurrentSimPin, it
     * carries DoNotLogViewRule and stays null until filled.
     */
    @FieldType("InitialSimPin")
    @DoNotLogViewRule
    var initialSimPin: String? = null
        /**
         * Only this class can assign it.
         */
        private set
}
