/*
 * Declares the RemoteLoudAlert command, which has no fields. Its types come from the
 * core.command.server, core.inventory and core.controller packages. It targets AreaType.ALL for AE
 * and AreaType.NONE for legacy, applies no policy and uses a NO_REQUEST_AFTER_COMPLETED report.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.device;

import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.core.controller.AreaType;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;

@CommandEntityType(
        code = "RemoteLoudAlert",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.NONE,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.NO_REQUEST_AFTER_COMPLETED
)
public class RemoteLoudAlertCommandEntity extends AbstractCommandEntity{

}
