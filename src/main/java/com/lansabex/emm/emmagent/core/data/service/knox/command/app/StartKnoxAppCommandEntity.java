/*
 * Carries the StartKnoxApp command: a Knox container id and a package name. Its CommandEntityType
 * names StopKnoxAppCommandEntity as the opposite command, and that class names this one in turn,
 * so the two form a pair. Apart from that, it shares the NOT_APPLY_POLICY, REQUEST_THEN_NO_REPORT,
 * MANAGED and NONE settings of the other Knox app commands and sets no advancedLicense flag.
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
 * StartKnoxApp Command.
 */
@CommandEntityType(code = "StartKnoxApp", applyPolicy = ApplyPolicy.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT,
        oppositeCommandCls = StopKnoxAppCommandEntity.class,
        areaAE = AreaType.MANAGED, areaLegacy = AreaType.MANAGED,
        inventoryCategory = InventoryCategory.NONE)
public class StartKnoxAppCommandEntity extends AbstractCommandEntity {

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
        // Returns the stored package name unchanged; null when unset.
        return this.packageName;
    }

    public String getKnoxContainerId() {
        // Returns the container id as stored; this class declares no setter for it.
        return knoxContainerId;
    }

}
