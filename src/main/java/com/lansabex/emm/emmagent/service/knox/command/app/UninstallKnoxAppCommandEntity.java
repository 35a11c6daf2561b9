/*
 * Describes the server command "UninstallKnoxApp", which names an app by package name inside a
 * Knox container, with report type REQUEST_THEN_NO_REPORT and applyPolicy NOT_APPLY_POLICY. Unlike
 * the install command, it has no request or response body class and no opposite command. Both
 * fields are read through getters only.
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
        code = "UninstallKnoxApp",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY
)
public class UninstallKnoxAppCommandEntity extends AbstractCommandEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    /**
     * The package name is marked showAbbr, as in the other Knox app commands; the container id is
     * not.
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
