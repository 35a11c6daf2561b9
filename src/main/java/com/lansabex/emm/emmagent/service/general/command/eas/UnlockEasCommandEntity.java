/*
 * Defines the UnlockEas command, the counterpart of LockEas, with identical annotation values
 * except its code and its opposite class. It carries an EasCause that is read through getCause.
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
 * oppositeCommandCls points back at LockEasCommandEntity to complete the pair.
 */
@CommandEntityType(
    code = "UnlockEas",
    report = ReportType.REQUEST_THEN_NO_REPORT,
    applyPolicy = ApplyPolicyType.APPLY_POLICY,
    areaAE = AreaType.NONE,
    areaLegacy = AreaType.ALL,
    oppositeCommandCls = LockEasCommandEntity.class,
    inventoryCategory = InventoryCategory.DEVICE_INFORMATION
)
public class UnlockEasCommandEntity extends AbstractCommandEntity {

    /**
     * No constructor is declared, so only the implicit no-argument one exists and cause starts as
     * null.
     */
    @FieldType(value = "Cause", showAbbr = true)
    private EasCause cause;

    public EasCause getCause() {
        return this.cause;
    }
}
