/*
 * Declares the UpdateDevicePublicKey command, whose only payload is a mutable public key string.
 * Its imports come from the core.command.server, core.inventory and core.controller packages, not
 * the AGENT and devicecommand packages the other command files use.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.inv

import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory
import com.lansabex.emm.emmagent.core.controller.AreaType

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType
import com.lansabex.emm.emmagent.thirdparty.auditlog.DoNotLogViewRule
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType

/**
 * Both areas are ALL, and inventoryCategory is written as an array holding only NONE.
 */
@CommandEntityType(
    code = "UpdateDevicePublicKey",
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.ALL,
    report = ReportType.REQUEST_THEN_NO_REPORT,
    inventoryCategory = [InventoryCategory.NONE],
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY
)
class UpdateDevicePublicKeyCommandEntity : AbstractCommandEntity() {
    /**
     * The key is a var that defaults to null, is mapped under DevicePublicKey, and also carries
     * DoNotLogViewRule.
     */
    @field:FieldType("DevicePublicKey")
    @field:DoNotLogViewRule
    var devicePublicKey: String? = null
}
