/*
 * Declares the "LockScreenKnoxContainer" command with no parameters. Unlike the certificate
 * uninstall commands, it names MANAGED for both areaAE and areaLegacy.
 */
package com.lansabex.emm.emmagent.service.knox.command.lock

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType
import com.lansabex.emm.emmagent.core.command.server.ReportType
import com.lansabex.emm.emmagent.core.controller.AreaType
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory

/**
 * Command Entity - Lock Screen for KNOX Container
 */
@CommandEntityType(code = "LockScreenKnoxContainer",
        areaAE = AreaType.MANAGED,
        areaLegacy = AreaType.MANAGED,
        inventoryCategory = [InventoryCategory.NONE],
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT)
/**
 * The body is empty, so the command is identified by its code alone.
 * LockScreenKnoxContainerFunctionEntity uses the same code string.
 */
class LockScreenKnoxContainerCommandEntity : AbstractCommandEntity()
