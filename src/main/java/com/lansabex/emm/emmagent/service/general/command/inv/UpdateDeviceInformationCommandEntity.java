/*
 * Declares the UpdateDeviceInformation server command, which carries one parameter beyond its
 * annotation: the inventory category being requested, readable through getRequestType.
 */
package com.lansabex.emm.emmagent.service.general.command.inv;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

@CommandEntityType(code = "UpdateDeviceInformation", inventoryCategory = InventoryCategory.NONE, areaAE = AreaType.ALL, areaLegacy = AreaType.ALL, applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY, report = ReportType.REQUEST_THEN_NO_REPORT)
public class UpdateDeviceInformationCommandEntity extends AbstractCommandEntity {

    /**
     * Tagged RequestType with showAbbr set; nothing in this class assigns it and there is no
     * setter or constructor, so it is null unless filled from outside, and getRequestType may
     * return null.
     */
    @FieldType(value = "RequestType", showAbbr = true)
    private InventoryCategory requestType;

    public InventoryCategory getRequestType() {
        return this.requestType;
    }
}
