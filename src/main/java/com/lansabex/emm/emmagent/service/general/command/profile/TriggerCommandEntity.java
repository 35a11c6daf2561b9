/*
 * Describes the Trigger server command. It applies to all areas in both AE and legacy modes,
 * applies policy, reports the request only, has no inventory category and is allowed while the
 * device is locked. It carries a condition string, an AppEventDirection state and a TriggerKind
 * type. Each is stored under an abbreviated @FieldType name and exposed only through a getter.
 */
package com.lansabex.emm.emmagent.service.general.command.profile;

import AGENT.trigger.AppEventDirection;
import AGENT.trigger.TriggerKind;

import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.command.server.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.command.server.ApplyPolicyType;
import com.lansabex.emm.emmagent.core.command.server.CommandEntityType;
import com.lansabex.emm.emmagent.core.command.server.ReportType;
import com.lansabex.emm.emmagent.core.controller.AreaType;
import com.lansabex.emm.emmagent.core.inventory.InventoryCategory;

/**
 * Trigger command entity class.
 */
@CommandEntityType(
        code = "Trigger",
        applyPolicy = ApplyPolicyType.APPLY_POLICY,
        areaAE = AreaType.ALL,
        areaLegacy = AreaType.ALL,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        inventoryCategory = InventoryCategory.NONE,
        supportOnLockedState = true
)
public class TriggerCommandEntity extends AbstractCommandEntity {

    /**
     * Nothing in this class assigns condition, state or triggerType, and it has only the implicit
     * no-argument constructor, so each getter returns null until the field is filled from outside.
     */
    @FieldType(showAbbr = true, value = "Condition")
    private String condition;

    @FieldType(showAbbr = true, value = "State")
    private AppEventDirection state;

    @FieldType(showAbbr = true, value = "TriggerType")
    private TriggerKind triggerType;

    /**
     * Gets condition.
     *
     * @return the condition
     */
    public String getCondition() {
        return condition;
    }

    /**
     * Gets state.
     *
     * @return the state
     */
    public AppEventDirection getState() {
        return state;
    }

    /**
     * Gets trigger type.
     *
     * @return the trigger type
     */
    public TriggerKind getTriggerType() {
        return triggerType;
    }
}
