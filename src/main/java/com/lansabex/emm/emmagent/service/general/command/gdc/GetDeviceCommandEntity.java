/*
 * Defines the server command entity with code "GetDeviceCommand". Its only payload is a direct
 * boot lock state. The response body type it is bound to carries a single message string.
 */
package com.lansabex.emm.emmagent.service.general.command.gdc;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.service.general.inventory.deviceinformation.LockState;

/**
 * The annotation binds this command to GetDeviceCommandResponseMessageDataEntity as its response
 * body. It sets inventory category NONE and report type REQUEST_THEN_NO_REPORT, marks the command
 * as supported in the locked state, and marks it as not applying policy.
 */
@CommandEntityType(code = "GetDeviceCommand",
                   areaAE = AreaType.ALL,
                   areaLegacy = AreaType.ALL,
                   responseBodyCls = GetDeviceCommandResponseMessageDataEntity.class,
                   inventoryCategory = InventoryCategory.NONE,
                   report = ReportType.REQUEST_THEN_NO_REPORT,
                   supportOnLockedState = true,
                   applyPolicy = ApplyPolicyType.NOT_APPLY_POLICY)
public class GetDeviceCommandEntity extends AbstractCommandEntity {
    /**
     * Null until setDirectBootState assigns it; the setter stores any value, null included,
     * without checks.
     */
    @FieldType("DirectBootState")
    private LockState directBootState;

    public LockState getDirectBootState() {
        return directBootState;
    }

    public void setDirectBootState(LockState directBootState) {
        this.directBootState = directBootState;
    }
}
