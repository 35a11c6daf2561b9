/*
 * Carries the RemoveKnoxAppInternalData command: a Knox container id and a package name, the
 * latter with showAbbr = true. Its CommandEntityType sets NOT_APPLY_POLICY, report
 * REQUEST_THEN_NO_REPORT, MANAGED area for AE and legacy, and inventory category NONE. It has no
 * opposite command and no license flag. The class declares getters only.
 */
package com.lansabex.emm.emmagent.core.data.service.knox.command.app;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * RemoveKnoxAppInternalData Command.
 */
@CommandEntityType(code = "RemoveKnoxAppInternalData", applyPolicy = ApplyPolicy.NOT_APPLY_POLICY,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        areaAE = AreaType.MANAGED, areaLegacy = AreaType.MANAGED,
        inventoryCategory = InventoryCategory.NONE)
public class RemoveKnoxAppInternalDataCommandEntity extends AbstractCommandEntity {

    /*****************************************************
     * Fields
     *****************************************************/

    /** Knox Container ID. */
    @FieldType(value = "KnoxContainerId")
    private String knoxContainerId;

    /** Package 이름. */
    @FieldType(value = "PackageName", showAbbr = true)
    private String packageName;


    /*****************************************************
     * Getter
     *****************************************************/

    public String getPackageName() {
        // Returns the stored package name directly; null when never filled.
        return this.packageName;
    }

    public String getKnoxContainerId() {
        // Returns the container id as stored; the class itself provides no way to assign it.
        return knoxContainerId;
    }

}
