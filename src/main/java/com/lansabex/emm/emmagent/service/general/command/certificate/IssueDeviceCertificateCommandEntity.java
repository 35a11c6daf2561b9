/*
 * Declares the IssueDeviceCertificate command with no fields of its own, so everything about it is
 * set in the CommandEntityType annotation below.
 */
package com.lansabex.emm.emmagent.service.general.command.certificate;

import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Reporting is REQUEST_THEN_NO_REPORT and policy is NOT_APPLY_POLICY. Both the AE and legacy areas
 * are ALL, and the inventory category is NONE.
 */
@CommandEntityType(
    code = "IssueDeviceCertificate",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
    areaAE = AreaType.ALL,
    areaLegacy = AreaType.ALL,
    inventoryCategory = InventoryCategory.NONE
)
public class IssueDeviceCertificateCommandEntity extends AbstractCommandEntity {}
