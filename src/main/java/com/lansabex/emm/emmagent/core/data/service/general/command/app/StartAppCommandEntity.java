/*
 * Command entity for the StartApp code carrying one package name. Its annotation uses PRIMARY for
 * both areas, reports with REQUEST_THEN_NO_REPORT, and names StopAppCommandEntity as its
 * oppositeCommandCls. That makes it the only command in this package that declares an opposite
 * command class.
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
        code = "StartApp",
        inventoryCategory = InventoryCategory.NONE,
        oppositeCommandCls = StopAppCommandEntity.class,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class StartAppCommandEntity extends AbstractCommandEntity {

    /**
     * Readable only through getPackageName. Nothing in the class assigns it, and showAbbr is
     * enabled.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    public String getPackageName() {
        return packageName;
    }

}
