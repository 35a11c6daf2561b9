package com.lansabex.emm.emmagent.core.data.service.general.command.device;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * The only command shown that targets ALL for areaAE and NONE for areaLegacy. LockEas and
 * UnlockEas use the reverse.
 */
@CommandEntityType(
        code = "RemoteLoudAlert",
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.NONE,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.NO_REQUEST_AFTER_COMPLETED
)
public class RemoteLoudAlertCommandEntity extends AbstractCommandEntity{

}
