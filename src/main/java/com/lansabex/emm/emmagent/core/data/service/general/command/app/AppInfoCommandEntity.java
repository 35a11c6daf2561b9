/*
 * Command entity for the AppInfo code, naming a package, an optional container id and a cause. Its
 * annotation binds AppInfoRequestMessageDataEntity and AppInfoResponseMessageDataEntity as request
 * and response bodies, uses AreaType.ALL for both area settings and reports with
 * REQUEST_THEN_NO_REPORT. Four constructors fill progressively more fields, and any field not
 * passed stays null. No setters exist.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.app;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.appcommand.Cause;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

@CommandEntityType(
        applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.ALL,
        code = "AppInfo",
        inventoryCategory = InventoryCategory.NONE,
        requestBodyCls = AppInfoRequestMessageDataEntity.class,
        responseBodyCls = AppInfoResponseMessageDataEntity.class,
        report = ReportType.REQUEST_THEN_NO_REPORT
)
public class AppInfoCommandEntity extends AbstractCommandEntity {

    /**
     * PackageName and KnoxContainerId set showAbbr = true, while Cause does not.
     */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;

    @FieldType(value = "KnoxContainerId", showAbbr = true)
    private String knoxContainerId;

    @FieldType(value = "Cause")
    private Cause cause;

    /**
     * Leaves all three fields null.
     */
    public AppInfoCommandEntity() {}

    public AppInfoCommandEntity(String packageName) {
        this.packageName = packageName;
    }

    public AppInfoCommandEntity(String packageName, Cause cause) {
        this.packageName = packageName;
        this.cause = cause;
    }

    public AppInfoCommandEntity(String packageName, String knoxContainerId, Cause cause) {
        this.packageName = packageName;
        this.knoxContainerId = knoxContainerId;
        this.cause = cause;
    }

    public String getKnoxContainerId() {
        return knoxContainerId;
    }

    public Cause getCause() {
        return cause;
    }

    public String getPackageName() {
        return packageName;
    }
}
