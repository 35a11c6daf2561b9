/*
 * Declares the LockEas command, which carries a cause. It is paired with UnlockEas through
 * oppositeCommandCls, and each class names the other. It applies policy, targets no AE area but
 * all legacy areas, and files under DEVICE_INFORMATION. Lombok's Getter generates getCause().
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.eas;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.eas.EasCause;
import AGENT.area.AreaType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

import lombok.Getter;

@Getter
@CommandEntityType(
        code = "LockEas",
        applyPolicy = ApplyPolicy.APPLY_POLICY,
        areaAE = AreaType.NONE,
        areaLegacy = AreaType.ALL,
        inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        oppositeCommandCls = UnlockEasCommandEntity.class
)
public class LockEasCommandEntity extends AbstractCommandEntity{

    @FieldType(value = "Cause", showAbbr = true)
    private EasCause cause;

    public LockEasCommandEntity() {
    }

    /**
     * The no-argument constructor leaves cause null. This one stores the given cause without a
     * check.
     */
    public LockEasCommandEntity(EasCause cause) {
        this.cause = cause;
    }
}
