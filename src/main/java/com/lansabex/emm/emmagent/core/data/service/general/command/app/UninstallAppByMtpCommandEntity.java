/*
 * Declares the UninstallAppByMtp device command with one package name; unlike StopAppCommandEntity
 * it names no opposite command, and it likewise requests no report, applies no policy and targets
 * the primary area in both modes.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

import lombok.Getter;

@Getter

@CommandEntityType(code = "UninstallAppByMtp",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE)
public class UninstallAppByMtpCommandEntity extends AbstractCommandEntity {
    
    /**
     * Read through the Lombok getter; no setter or constructor for it is declared.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;
}
