/*
 * Describes the StopApp command for one app, named by package name, in the primary area under both
 * AE and legacy modes, applying no policy and sending a request with no later report.
 * StartAppCommandEntity is declared as its opposite command, and that class declares this one
 * back, so the two form a pair.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Stop App
 */
@CommandEntityType(areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        code = "StopApp",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE,
        oppositeCommandCls = StartAppCommandEntity.class
)
public class StopAppCommandEntity extends AbstractCommandEntity {

    /**
     * Tagged "PackageName" with showAbbr set; nothing in this class assigns it, so it reads as
     * null until filled from outside.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    /**
     * @return Package Name
     */
    public String getPackageName() {
        return this.packageName;
    }
}
