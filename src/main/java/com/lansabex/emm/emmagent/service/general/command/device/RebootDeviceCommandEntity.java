/*
 * Declares the RebootDevice command as an empty subclass; all of its behaviour settings sit in the
 * annotation.
 */
package com.lansabex.emm.emmagent.service.general.command.device;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * These values match PowerOffDevice apart from the code, but this command carries no cause field.
 */
@CommandEntityType(
    code = "RebootDevice",
    report = ReportType.NO_REQUEST_AFTER_COMPLETED,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.PRIMARY,
    areaLegacy = AreaType.PRIMARY,
    inventoryCategory = InventoryCategory.NONE
)
public class RebootDeviceCommandEntity extends AbstractCommandEntity {}
