/*
 * Command entity for the RemoveAppInternalData code carrying one package name, exposed through its
 * only getter. The annotation uses PRIMARY for both area settings, names no body classes, and
 * reports with REQUEST_THEN_NO_REPORT.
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
        areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        code = "RemoveAppInternalData",
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class RemoveAppInternalDataCommandEntity extends AbstractCommandEntity {

    /**
     * No constructor or setter assigns this field, and showAbbr is enabled for it.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

}
