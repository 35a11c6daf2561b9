/*
 * Defines the PowerOffDevice command, whose only payload is a DeviceCause labelled "Cause". It
 * reports with NO_REQUEST_AFTER_COMPLETED, applies no policy and runs in the PRIMARY area for both
 * AE and legacy.
 */
package com.lansabex.emm.emmagent.service.general.command.device;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.service.general.function.device.DeviceCause;

@CommandEntityType(
    code = "PowerOffDevice",
    report = ReportType.NO_REQUEST_AFTER_COMPLETED,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.PRIMARY,
    inventoryCategory = InventoryCategory.NONE
)
public class PowerOffDeviceCommandEntity extends AbstractCommandEntity {

    /**
     * The class declares no constructor argument or getter for this field, so it is reached only
     * through its FieldType label.
     */
    @FieldType(value = "Cause", showAbbr = true)
    private DeviceCause cause;
}
