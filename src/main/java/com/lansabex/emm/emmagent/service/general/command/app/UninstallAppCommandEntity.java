/*
 * Describes the UninstallApp command for the primary area in both AE and legacy modes, applying no
 * policy, sending a request with no later report and touching no inventory category.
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
 * Uninstall App
 */
@CommandEntityType(areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        code = "UninstallApp",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE
)
public class UninstallAppCommandEntity extends AbstractCommandEntity {

    /**
     * Tagged "PackageName" with showAbbr set. The class has no setter or constructor for it, so
     * getPackageName returns null until something outside assigns the field.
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
