/*
 * Holds one start and end time as plain strings under the field names StartTime and EndTime, with
 * no format check or ordering between them.
 */
package com.lansabex.emm.emmagent.core.data.service.general.inventory.policyviolation;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "TimeRange")
public class TimeRangeEntity extends AbstractEntity {

    /**
     * start time.
     */
    @FieldType("StartTime")
    private String startTime;
    /**
     * end time.
     */
    @FieldType("EndTime")
    private String endTime;

    /**
     * Leaves both times null; PolicyViolationInventoryEntity uses this form and then fills it
     * through toEntity.
     */
    public TimeRangeEntity() {
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Only this constructor sets startTime, since it has no setter.
     */
    public TimeRangeEntity(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
