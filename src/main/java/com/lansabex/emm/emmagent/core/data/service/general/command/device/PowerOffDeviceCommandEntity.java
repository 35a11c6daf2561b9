/*
 * Declares the PowerOffDevice command, with the primary area for AE and legacy, no policy
 * application, no inventory category and a NO_REQUEST_AFTER_COMPLETED report.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.device;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.power.PowerOffCause;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
        code = "PowerOffDevice",
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.NO_REQUEST_AFTER_COMPLETED
)
public class PowerOffDeviceCommandEntity extends AbstractCommandEntity{

    /**
     * Tagged Cause with showAbbr set. No constructor or accessor in this class assigns it or
     * exposes it.
     */
    @FieldType(value = "Cause", showAbbr = true)
    private PowerOffCause cause;
}
