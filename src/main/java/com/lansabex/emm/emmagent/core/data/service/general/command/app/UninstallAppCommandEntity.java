/*
 * Declares the UninstallApp device command; its annotation values match
 * UninstallAppByMtpCommandEntity except for the code string, so only that code tells the two
 * apart.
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

@CommandEntityType(code = "UninstallApp",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE)
public class UninstallAppCommandEntity extends AbstractCommandEntity {
    
    /**
     * Shown abbreviated like the other package names; the class gives a getter but no setter for
     * it.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;
}
