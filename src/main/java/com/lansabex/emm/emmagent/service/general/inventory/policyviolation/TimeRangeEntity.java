/*
 * Holds a start and end time kept as strings under the field names StartTime and EndTime.
 * PolicyViolationInventoryEntity creates one per JSON array element and relies on the inherited
 * toEntity and toJson to read and write it.
 */
package com.lansabex.emm.emmagent.service.general.inventory.policyviolation;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "TimeRange")
public class TimeRangeEntity extends AbstractEntity {

    @FieldType(value = "StartTime")
    private String startTime;

    @FieldType(value = "EndTime")
    private String endTime;

    public TimeRangeEntity() {
    }

    public TimeRangeEntity(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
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
}
