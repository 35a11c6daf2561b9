/*
 * Declares the command that authorizes an external SD card as a marker class: everything it has
 * comes from AbstractCommandEntity and the settings in its CommandEntityType annotation.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.sdcard;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Unlike the reset command, this one applies policy and sets areaAE to NONE.
 */
@CommandEntityType( //
    code = "AuthorizeExternalSdCard", //
    applyPolicy = ApplyPolicy.APPLY_POLICY, //
    report = ReportType.REQUEST_THEN_NO_REPORT,
    areaLegacy = AreaType.PRIMARY, //
    areaAE = AreaType.NONE, //
    inventoryCategory = InventoryCategory.DEVICE_INFORMATION
)
public class AuthorizeExternalSdCardCommandEntity extends AbstractCommandEntity {}
