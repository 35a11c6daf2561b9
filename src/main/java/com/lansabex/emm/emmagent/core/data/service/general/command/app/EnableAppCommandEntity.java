/*
 * Command entity for the EnableApp code, with the same shape and annotation settings as
 * DisableAppCommandEntity. It carries one package name, uses area NONE for AE and PRIMARY for
 * legacy, and reports with REQUEST_THEN_NO_REPORT.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.NONE,
        areaLegacy = AreaType.PRIMARY,
        code = "EnableApp",
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class EnableAppCommandEntity extends AbstractCommandEntity {

    /**
     * Only readable through getPackageName. Nothing in the class assigns it, and showAbbr is
     * enabled.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

}
