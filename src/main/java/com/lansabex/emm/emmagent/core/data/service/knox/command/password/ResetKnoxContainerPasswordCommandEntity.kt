/*
 * Declares the "ResetKnoxContainerPassword" command. It is the only command here with
 * supportOnLockedState set and the only one whose inventory category is DEVICE_INFORMATION rather
 * than NONE. All four of its nullable String fields start as null.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.password

import AGENT.devicecommand.ApplyPolicy
import AGENT.devicecommand.ReportType
import AGENT.inventory.InventoryCategory
import AGENT.area.AreaType

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType

@CommandEntityType(
    code = "ResetKnoxContainerPassword",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
    areaLegacy = AreaType.MANAGED,
    areaAE = AreaType.MANAGED,
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
    supportOnLockedState = true,
)
class ResetKnoxContainerPasswordCommandEntity : AbstractCommandEntity() {
    /**
     * The setter is private and nothing in this class calls it, so code outside the class can read
     * the container id but cannot assign it.
     */
    @FieldType("KnoxContainerId")
    var containerId: String? = null
        private set

    @FieldType("Locale")
    var locale: String? = null

    @FieldType("SendTempPassword")
    var sendTempPassword: String? = null

    /**
     * This field also carries DoNotLogViewRule, which no other field shown here has.
     */
    @FieldType("TempPassword")
    @DoNotLogViewRule
    var tempPassword: String? = null
}
