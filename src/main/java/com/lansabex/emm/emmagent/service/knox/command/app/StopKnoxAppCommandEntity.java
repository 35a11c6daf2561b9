/*
 * Describes the server command "StopKnoxApp", the opposite of StartKnoxAppCommandEntity, for the
 * app with the given package name in a Knox container. The class only reads its data: two fields
 * with getters and no setters.
 */
package com.lansabex.emm.emmagent.service.knox.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Unlike its opposite StartKnoxApp, this command sets advancedLicense to true, so the two halves
 * of the pair differ in that flag. Its report type is REQUEST_THEN_NO_REPORT and applyPolicy is
 * NOT_APPLY_POLICY.
 */
@CommandEntityType(
        areaAE = AreaType.MANAGED,
        areaLegacy = AreaType.MANAGED,
        code = "StopKnoxApp",
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE,
        applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY,
        oppositeCommandCls = StartKnoxAppCommandEntity.class,
        advancedLicense = true
)
public class StopKnoxAppCommandEntity extends AbstractCommandEntity {

    @FieldType("KnoxContainerId")
    private String knoxContainerId;

    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public String getPackageName() {
        return packageName;
    }

}
