/*
 * Models a time-window trigger condition with start and end time strings, a list of days of the
 * week and a time zone, each marked DoNotSendToServerViewRule. The getters return the stored
 * references directly, and toString joins all four into one line.
 */
package com.lansabex.emm.emmagent.service.general.configuration.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.profile.general.DayOfWeek;
import com.lansabex.emm.emmagent.core.profile.general.TimeZoneEntity;

import java.util.List;

@EntityType(code = "TimeCondition")
public class TimeTriggerEntity extends AbstractEntity {

    /**
     * Start and end times are plain strings; nothing here parses them or checks that the start
     * comes before the end.
     */
    @FieldType("StartTime")
    @DoNotSendToServerViewRule
    private String startTime;

    @FieldType("EndTime")
    @DoNotSendToServerViewRule
    private String endTime;

    @FieldType("DayOfWeek")
    @DoNotSendToServerViewRule
    private List<DayOfWeek> daysOfWeekList;

    @FieldType("TimeZone")
    @DoNotSendToServerViewRule
    private TimeZoneEntity timeZone;

    @Override
    public String toString() {
        // Each day is written as its readable name followed by ", ", and the time zone goes
        // through its own toString, or prints "null" when unset; start "08:00", end "17:00" and no
        // days give "StartTime:08:00, EndTime:17:00, DayOfWeek: , TimeZone:null".
        StringBuilder builder = new StringBuilder();
        builder.append("StartTime:").append(startTime).append(", EndTime:").append(endTime).append(", DayOfWeek: ");
        // With no day list, no days are printed.
        if (daysOfWeekList != null) {
            for (DayOfWeek day : daysOfWeekList) {
                builder.append(day.getReadableName()).append(", ");
            }
        }
        builder.append(", TimeZone:").append(this.timeZone);
        return builder.toString();
    }

    public List<DayOfWeek> getDaysOfWeek() {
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
}
