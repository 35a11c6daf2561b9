/*
 * Declares the IssueDeviceCertificate device command, which has no fields or body types and is the
 * only command here that targets all areas in both area modes.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.certificate;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * Requests no report and applies no policy.
 */
@CommandEntityType(code = "IssueDeviceCertificate",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.ALL,
        inventoryCategory = InventoryCategory.NONE)
public class IssueDeviceCertificateCommandEntity extends AbstractCommandEntity {
}
