/*
 * Declares the UpdateNetworkUsageInventory command, a request with no fields that is identified
 * only by its annotation code.
 */
package com.lansabex.emm.emmagent.service.general.command.inv

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * 해당 Class 는 네트워크 사용량 Inventory 명령 Entity Class 입니다.
 */

@CommandEntityType(
    inventoryCategory = [InventoryCategory.NONE],
    code = UpdateNetworkUsageInventoryCommandEntity.COMMAND_CODE,
    areaLegacy = AreaType.NONE,
    areaAE = AreaType.ALL,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    report = ReportType.REQUEST_THEN_NO_REPORT
)
/**
 * The inventory category is NONE. Under AE the area is ALL, whereas the certificate and bug report
 * commands use PRIMARY. Under legacy the area is NONE.
 */
class UpdateNetworkUsageInventoryCommandEntity
    : AbstractCommandEntity() {

    companion object {
        /**
         * This constant supplies the annotation's code value.
         */
        const val COMMAND_CODE = "UpdateNetworkUsageInventory"
    }
}
