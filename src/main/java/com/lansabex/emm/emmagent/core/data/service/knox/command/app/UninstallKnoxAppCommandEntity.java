/*
 * Carries the UninstallKnoxApp command: a Knox container id and a package name, with getters only.
 * Its CommandEntityType sets NOT_APPLY_POLICY, report REQUEST_THEN_NO_REPORT, MANAGED area for AE
 * and legacy, and inventory category NONE. Unlike the start and stop commands, it names no
 * opposite command and sets no advancedLicense flag.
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
 * UninstallKnoxApp Command.<br>
 * 
 * 단말에서 Application 을 Uninstallation 한다.<br>
 */
@CommandEntityType(code = "UninstallKnoxApp", applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT,
        areaAE = AreaType.MANAGED, areaLegacy = AreaType.MANAGED,
        inventoryCategory = InventoryCategory.NONE)
public class UninstallKnoxAppCommandEntity extends AbstractCommandEntity {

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
     * Getters
     *****************************************************/

    public String getPackageName() {
        // Returns the stored package name directly; null when never filled.
        return this.packageName;
    }

    public String getKnoxContainerId() {
        // Returns the container id as stored; this class offers no setter for it.
        return this.knoxContainerId;
    }


}
