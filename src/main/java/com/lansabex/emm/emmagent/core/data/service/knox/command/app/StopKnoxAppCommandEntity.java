/*
 * Carries the StopKnoxApp command: a Knox container id and a package name. Its CommandEntityType
 * names StartKnoxAppCommandEntity as the opposite command, mirroring the link declared on that
 * class. Unlike the start command, it sets advancedLicense = true. Otherwise it uses
 * NOT_APPLY_POLICY, REQUEST_THEN_NO_REPORT, MANAGED area and inventory category NONE.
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
 * StopKnoxApp Command.<br>
 */
@CommandEntityType(code = "StopKnoxApp", applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT,
        areaAE = AreaType.MANAGED, areaLegacy = AreaType.MANAGED,
        inventoryCategory = InventoryCategory.NONE, oppositeCommandCls = StartKnoxAppCommandEntity.class,
        advancedLicense = true)
public class StopKnoxAppCommandEntity extends AbstractCommandEntity {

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
        // Returns the stored package name unchanged; null when never filled.
        return this.packageName;
    }

    public String getKnoxContainerId() {
        // Returns the container id as stored; like the start command, this class has getters only.
        return knoxContainerId;
    }


}
