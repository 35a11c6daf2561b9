/*
 * Declares the UnlockSimPin command entity, tied to the DEVICE_INFORMATION inventory category. Its
 * area is PRIMARY for the legacy setting and ALL for the AE setting. Both PIN fields carry
 * DoNotLogViewRule and have private setters, so outside code can read them but never assign them.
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
 * UnlockSimPin command
 *
 */
@CommandEntityType(
        code = "UnlockSimPin",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        inventoryCategory = [InventoryCategory.DEVICE_INFORMATION],
        areaLegacy = AreaType.PRIMARY,
        areaAE = AreaType.ALL
)
class UnlockSimPinCommandEntity : AbstractCommandEntity() {

    @FieldType("InitialSimPin")
    @DoNotLogViewRule
    var initialSimPin: String? = null
        /**
         * The private setter keeps this value read-only to callers, and it stays null until
         * assigned within the class.
         */
        private set
    @FieldType("CurrentSimPin")
    @DoNotLogViewRule
    var currentSimPin: String? = null
        /**
         * It uses the same key, CurrentSimPin, as the matching field in LockSimPinCommandEntity.
         */
        private set
}
