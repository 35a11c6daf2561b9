/*
 * Command entity for the InstallAppByUrl code, holding a URL plus action, auto-run, component,
 * component class and package name values, all as strings. Its annotation uses PRIMARY for both
 * areas, names no body classes, and reports with REQUEST_THEN_REPORT_APP_INSTALLATION_BY_URL.
 * Every field is read-only through a getter.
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
        code = "InstallAppByUrl",
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_REPORT_APP_INSTALLATION_BY_URL
)
public class InstallAppByUrlCommandEntity extends AbstractCommandEntity {

    @FieldType("Action")
    private String action;

    /**
     * Kept as a string, so any flag meaning is left to the code that reads it.
     */
    @FieldType("AutoRun")
    private String autoRun;

    @FieldType("Component")
    private String component;

    @FieldType("ComponentClass")
    private String componentClass;

    @FieldType("PackageName")
    private String packageName;

    /**
     * None of the six fields sets showAbbr, unlike the package name in the other app commands.
     */
    @FieldType("Url")
    private String url;

    public String getAction() {
        return action;
    }

    public String getAutoRun() {
        return autoRun;
    }

    public String getComponent() {
        return component;
    }

    public String getComponentClass() {
        return componentClass;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUrl() {
        return url;
    }
}
