/*
 * Describes the server command "RemoveKnoxAppInternalData", which names an app by package name
 * inside a Knox container. Its report type is REQUEST_THEN_NO_REPORT and applyPolicy is
 * NOT_APPLY_POLICY. Both fields have getters but no setters, so nothing in this class assigns
 * them.
 */
package com.lansabex.emm.emmagent.service.knox.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(
        areaAE = AreaType.MANAGED,
        areaLegacy = AreaType.MANAGED,
        code = "RemoveKnoxAppInternalData",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY
)
public class RemoveKnoxAppInternalDataCommandEntity extends AbstractCommandEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    /**
     * The package name is marked showAbbr, while the container id above is not.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    // Getter/Setter
    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public String getPackageName() {
        return packageName;
    }


}
