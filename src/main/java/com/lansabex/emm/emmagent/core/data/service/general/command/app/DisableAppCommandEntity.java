/*
 * Command entity for the DisableApp code carrying a single package name, read through its only
 * getter. Its annotation sets areaAE to NONE and areaLegacy to PRIMARY, names no request or
 * response body class, and reports with REQUEST_THEN_NO_REPORT.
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
        code = "DisableApp",
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class DisableAppCommandEntity extends AbstractCommandEntity {

    /**
     * No constructor or setter assigns this field in the class, and showAbbr is enabled for it.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

}
