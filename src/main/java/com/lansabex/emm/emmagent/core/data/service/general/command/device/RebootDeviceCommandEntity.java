/*
 * Declares the RebootDevice command, which has no fields of its own. Its settings are all in the
 * annotation: no policy application, the primary area for AE and legacy, no inventory category and
 * a NO_REQUEST_AFTER_COMPLETED report.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.device;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
        code = "RebootDevice",
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.NO_REQUEST_AFTER_COMPLETED
)
public class RebootDeviceCommandEntity extends AbstractCommandEntity{

}
