/*
 * Declares the command that resets an external SD card as a marker class whose only content is its
 * CommandEntityType settings on top of AbstractCommandEntity.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.sdcard;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Differs from the authorize command in two settings: NOT_APPLY_POLICY instead of APPLY_POLICY,
 * and PRIMARY instead of NONE for areaAE.
 */
@CommandEntityType( //
    code = "ResetExternalSdCard", //
    applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, //
    report = ReportType.REQUEST_THEN_NO_REPORT,
    areaLegacy = AreaType.PRIMARY, //
    areaAE = AreaType.PRIMARY, //
    inventoryCategory = InventoryCategory.DEVICE_INFORMATION
)
public class ResetExternalSdCardCommandEntity extends AbstractCommandEntity {}
