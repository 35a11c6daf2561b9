/*
 * Declares the UnlockEas command, the opposite of LockEas, since each names the other in
 * oppositeCommandCls. It shares the same policy, area, inventory and report settings.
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
        code = "UnlockEas",
        applyPolicy = ApplyPolicy.APPLY_POLICY,
        areaAE = AreaType.NONE,
        areaLegacy = AreaType.ALL,
        inventoryCategory = InventoryCategory.DEVICE_INFORMATION,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        oppositeCommandCls = LockEasCommandEntity.class
)
public class UnlockEasCommandEntity extends AbstractCommandEntity{

    /**
     * Lombok's Getter exposes it as getCause(). This class has only the implicit no-argument
     * constructor, so nothing here assigns it.
     */
    @FieldType(value = "Cause", showAbbr = true)
    private EasCause cause;
}
