/*
 * Describes a time condition made of a start time string, an end time string, the days of the week
 * it covers and a time zone entity. All four fields carry DoNotSendToServerViewRule and are
 * exposed read-only through getters. toString joins them into one readable line.
 */
package com.lansabex.emm.emmagent.core.data.profile.trigger;

import AGENT.schedule.DayOfWeek;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.scheduler.TimeZoneEntity;

import java.util.List;

@EntityType(code = "TimeCondition")
public class TimeTriggerEntity extends AbstractEntity {

    /**
     * The type is written fully qualified although DayOfWeek is also imported. Both name the same
     * type, so the getter's List<DayOfWeek> matches the field.
     */
    @DoNotSendToServerViewRule
    @FieldType("DayOfWeek")
    private List<AGENT.schedule.DayOfWeek> daysOfWeekList;

    @DoNotSendToServerViewRule
    @FieldType("EndTime")
    private String endTime;

    @DoNotSendToServerViewRule
    @FieldType("StartTime")
    private String startTime;

    @DoNotSendToServerViewRule
    @FieldType("TimeZone")
    private TimeZoneEntity timeZone;

    public List<DayOfWeek> getDaysOfWeekList() {
        return daysOfWeekList;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public TimeZoneEntity getTimeZone() {
        return timeZone;
    }

    /**
     * The daysOfWeekList field may be null here, in which case no days are printed. The time
     * zone is printed through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("StartTime:");
        result.append(startTime);
        result.append(", EndTime:");
        result.append(endTime);
        result.append(", DayOfWeek: ");
        if (daysOfWeekList != null) {
            for (DayOfWeek dayOfWeek : daysOfWeekList) {
                // Each day name gets a trailing comma and space, and the TimeZone label then adds
                // another comma. Days A and B therefore print as "DayOfWeek: A, B, , TimeZone:",
                // and an empty or null list prints "DayOfWeek: , TimeZone:".
                result.append(dayOfWeek.getReadableName() + ", ");
            }
        }
        result.append(", TimeZone:");
        // StringBuilder.append(Object) writes the text "null" when no time zone is set.
        result.append(timeZone);
        return result.toString();
    }
}
