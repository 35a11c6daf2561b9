/*
 * Describes the Trigger command as annotation metadata: it targets AreaType.ALL for both the
 * legacy and AE areas, applies policy and is marked as supported in the locked state. It carries
 * three trigger attributes, each read through a plain getter.
 */
package com.lansabex.emm.emmagent.core.data.service.general.command.profile;

import AGENT.command.ApplyPolicy;
import AGENT.command.ReportType;
import AGENT.inventory.InventoryCategory;
import AGENT.area.AreaType;
import AGENT.trigger.TriggerState;
import AGENT.trigger.TriggerType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.devicecommand.AbstractCommandEntity;
import com.lansabex.emm.emmagent.core.data.devicecommand.CommandEntityType;

/**
 * 트리거 발생명령
 */
@CommandEntityType(
        code = "Trigger",
        areaLegacy = AreaType.ALL,
        areaAE = AreaType.ALL,
        applyPolicy = ApplyPolicy.APPLY_POLICY,
        inventoryCategory = InventoryCategory.NONE,
        report = ReportType.REQUEST_THEN_NO_REPORT,
        supportOnLockedState = true
)
public class TriggerCommandEntity extends AbstractCommandEntity {

    /**
     * Instantiates a new Trigger command entity.
     */
    public TriggerCommandEntity() {
    }

    /**
     * The class has only a no-argument constructor and no setters, so condition, state and
     * triggerType all stay null unless they are set from outside the class.
     */
    @FieldType(showAbbr = true, value = "Condition")
    private String condition;

    /**
     * Gets condition.
     *
     * @return the condition
     */
    public String getCondition() {
        return this.condition;
    }

    /**
     * Like the other two fields, it is tagged with showAbbr = true under its own key.
     */
    @FieldType(showAbbr = true, value = "State")
    private TriggerState state;

    /**
     * Gets state.
     *
     * @return the state
     */
    public TriggerState getState() {
        return this.state;
    }

    /**
     * The key "TriggerType" matches the field name except for its first letter.
     */
    @FieldType(showAbbr = true, value = "TriggerType")
    private TriggerType triggerType;

    /**
     * Gets trigger type.
     *
     * @return the trigger type
     */
    public TriggerType getTriggerType() {
        // May return null when no trigger type was supplied.
        return this.triggerType;
    }
}
