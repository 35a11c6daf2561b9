/*
 * Describes the RemoveAppInternalData command for the primary area in both AE and legacy modes,
 * carrying one package name. The annotation marks it as applying no policy, sending a request with
 * no later report, and touching no inventory category.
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
 * Remove App Internal Data
 */
@CommandEntityType(areaAE = AreaType.PRIMARY,
        areaLegacy = AreaType.PRIMARY,
        code = "RemoveAppInternalData",
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE
)
public class RemoveAppInternalDataCommandEntity extends AbstractCommandEntity {

    /**
     * Tagged "PackageName" with showAbbr set. No setter or constructor in this class assigns it,
     * so getPackageName returns null until the field is filled from outside.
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
