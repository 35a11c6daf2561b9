/*
 * Command entity coded "InstallAppByUrl" that holds six string fields describing an install from a
 * URL and what to start afterwards. Its annotation sets PRIMARY for both area settings and the
 * REQUEST_THEN_REPORT_APP_INSTALLATION_BY_URL report type. It declares only getters.
 */
package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(code = "InstallAppByUrl", report = ReportType.REQUEST_THEN_REPORT_APP_INSTALLATION_BY_URL, inventoryCategory = InventoryCategory.NONE, areaLegacy = AreaType.PRIMARY, areaAE = AreaType.PRIMARY, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY)
public class InstallAppByUrlCommandEntity extends AbstractCommandEntity {
    @FieldType("Url")
    private String url;

    /**
     * Kept as a raw string, with no parsing or checking in this class.
     */
    @FieldType("Action")
    private String action;

    @FieldType("PackageName")
    private String packageName;

    @FieldType("Component")
    private String component;

    @FieldType("ComponentClass")
    private String componentClass;

    /**
     * Stored as a String rather than a boolean, so callers must interpret its text themselves.
     */
    @FieldType("AutoRun")
    private String autoRun;

    public String getUrl() {
        return url;
    }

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
}
