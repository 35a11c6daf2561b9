/*
 * Declares the StopApp device command, which carries one package name, asks for no report after
 * the request, applies no policy, targets the primary area in both area modes and names
 * StartAppCommandEntity as its opposite command.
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

@CommandEntityType(code = "StopApp",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        inventoryCategory = InventoryCategory.NONE,
        oppositeCommandCls = StartAppCommandEntity.class)
public class StopAppCommandEntity extends AbstractCommandEntity {
    
    /**
     * The package name is marked to be shown abbreviated; the class-level Lombok Getter gives read
     * access, and no setter or constructor taking it is declared.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;
}
