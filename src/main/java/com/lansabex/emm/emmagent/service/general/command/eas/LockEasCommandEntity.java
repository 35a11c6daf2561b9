/*
 * Defines the LockEas command, carrying an EasCause labelled "Cause". Unlike the device commands,
 * it sets APPLY_POLICY and the DEVICE_INFORMATION inventory category. It is disabled for AE
 * (areaAE NONE) but enabled for every legacy area.
 */
package com.lansabex.emm.emmagent.service.general.command.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;
import com.lansabex.emm.emmagent.service.general.function.eas.EasCause;

/**
 * oppositeCommandCls names UnlockEasCommandEntity, and that class names this one in return, so the
 * two declare each other as opposites.
 */
@CommandEntityType(
    code = "LockEas",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicyType.APPLY_POLICY,
    areaAE = AreaType.NONE,
    areaLegacy = AreaType.ALL,
    oppositeCommandCls = UnlockEasCommandEntity.class,
    inventoryCategory = InventoryCategory.DEVICE_INFORMATION
)
public class LockEasCommandEntity extends AbstractCommandEntity {

    @FieldType(value = "Cause", showAbbr = true)
    private EasCause cause;

    public LockEasCommandEntity() {}

    /**
     * The cause is stored as given; passing null leaves the same state as the no-argument
     * constructor.
     */
    public LockEasCommandEntity(EasCause cause) {
        this.cause = cause;
    }

    public EasCause getCause() {
        return this.cause;
    }
}
