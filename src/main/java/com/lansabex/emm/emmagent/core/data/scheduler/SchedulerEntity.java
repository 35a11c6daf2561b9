/*
 * Models one schedule entry with an id, a scheduler type, a start time string, a random-time
 * string, its days of the week, a time zone and the last executed time. The static factories build
 * entries from a DateTime with DayOfWeek.makeAll() and a random time of "0". copy re-parses the
 * start time against the entry's time zone. equals and hashCode use only id, type, start time and
 * random time, which are the four fields marked DeltaPrimaryKey, so entries that differ only in
 * days, time zone or executed time compare equal.
 */
package com.lansabex.emm.emmagent.core.data.scheduler;

import AGENT.time.TimeParseException;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import AGENT.schedule.DayOfWeek;
import AGENT.schedule.SchedulerType;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.data.actionentity.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.data.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.data.validation.ValidateNotEmpty;
import com.lansabex.emm.emmagent.core.support.datetime.DateTime;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "CoreScheduler")
public class SchedulerEntity extends AbstractEntity {

    @DeltaPrimaryKey
    @FieldType("Id")
    @ValidateNotEmpty
    private String id;

    /**
     * Starts as an empty list, but setDaysOfWeekList and createEntity can replace it with any
     * list, including null.
     */
    @FieldType("DayOfWeek")
    private List<AGENT.schedule.DayOfWeek> daysOfWeekList = new ArrayList<>();

    /**
     * Not part of equals or hashCode, and copy does not carry it over to the clone.
     */
    @DoNotSendToServerViewRule
    @FieldType("ExecutedDateTime")
    private String executedDateTime;

    /**
     * Held as a string. Every factory in this class sets it to "0".
     */
    @ValidateNotEmpty
    @DeltaPrimaryKey
    @FieldType("RandomTime")
    private String randomTime;

    @DeltaPrimaryKey
    @FieldType("SchedulerType")
    private AGENT.schedule.SchedulerType schedulerType;

    @ValidateNotEmpty
    @DeltaPrimaryKey
    @FieldType("StartTime")
    private String startTime;

    @FieldType("TimeZone")
    private TimeZoneEntity timeZone;

    public String getId() {
        return id;
    }

    public List<DayOfWeek> getDaysOfWeekList() {
        return daysOfWeekList;
    }

    public String getExecutedDateTime() {
        return executedDateTime;
    }

    public String getRandomTime() {
        return randomTime;
    }

    public SchedulerType getSchedulerType() {
        return schedulerType;
    }

    public String getStartTime() {
        return startTime;
    }

    public TimeZoneEntity getTimeZone() {
        return timeZone;
    }

    public void setDaysOfWeekList(List<DayOfWeek> daysOfWeekList) {
        this.daysOfWeekList = daysOfWeekList;
    }

    public void setExecutedDateTime(String executedDateTime) {
        this.executedDateTime = executedDateTime;
    }

    public void setRandomTime(String randomTime) {
        this.randomTime = randomTime;
    }

    public void setSchedulerType(SchedulerType schedulerType) {
        this.schedulerType = schedulerType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTimeZone(TimeZoneEntity timeZone) {
        this.timeZone = timeZone;
    }

    public SchedulerEntity() {
    }

    // Uses the delayed time while it is still in the future, otherwise the reference time itself.
    public static SchedulerEntity createDelayed(SchedulerType type, DateTime referenceTime, int delayMinutes) {
        // The chosen time is passed through DateTime.utcToLocal, so referenceTime is compared as
        // UTC. With a reference of 10:00 and a delay of 5, a current time of 10:02 gives 10:05,
        // while 10:07 gives 10:00. The result has no id and no time zone.
        return createEntity(null, type,
                DateTime.utcToLocal(DateTime.currentUTC().isBefore(referenceTime.plusMinutes(delayMinutes))
                        ? referenceTime.plusMinutes(delayMinutes) : referenceTime),
                DayOfWeek.makeAll(), null);
    }

    /**
     * Unlike createDelayed, no UTC-to-local conversion or delay is applied. The referenceTime text
     * is stored as given, with a null id and a null time zone.
     */
    public static SchedulerEntity createAt(SchedulerType type, DateTime referenceTime) {
        return createEntity(null, type, referenceTime, DayOfWeek.makeAll(), null);
    }

    /**
     * The day list and time zone are shared by reference with the source rather than duplicated,
     * so editing the clone's day list also edits the source's. executedDateTime is left null.
     */
    public static SchedulerEntity copy(SchedulerEntity schedulerEntity) {
        SchedulerEntity clone = new SchedulerEntity();
        clone.id = schedulerEntity.getId();
        clone.daysOfWeekList = schedulerEntity.getDaysOfWeekList();
        clone.randomTime = schedulerEntity.getRandomTime();
        clone.schedulerType = schedulerEntity.getSchedulerType();
        clone.startTime = schedulerEntity.getStartTime();
        clone.timeZone = schedulerEntity.getTimeZone();
        try {
            // Normalises the start time by parsing it with the zone id, or with null when no zone
            // is set, and storing the parsed value's toString. On TimeParseException the error is
            // logged and the clone keeps the raw start time copied above.
            clone.startTime = DateTime.parseSchedulerTime(clone.getStartTime(),
                    (clone.getTimeZone() != null ? clone.getTimeZone().getId() : null)
            ).toString();
        } catch (TimeParseException e) {
            ErrorLogger.log(e);
        }

        return clone;
    }

    /**
     * referenceTime must be non-null because toString is called on it. The day list is stored as
     * passed, not copied, and randomTime is fixed at "0".
     */
    public static SchedulerEntity createEntity(String id, SchedulerType type, DateTime referenceTime, List<DayOfWeek> dayOfWeekList, TimeZoneEntity tz) {
        SchedulerEntity entity = new SchedulerEntity();
        entity.id = id;
        entity.schedulerType = type;
        entity.startTime = referenceTime.toString();
        entity.daysOfWeekList = dayOfWeekList;
        entity.timeZone = tz;
        entity.randomTime = "0";
        return entity;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SchedulerEntity that = (SchedulerEntity) o;

        // Each string field is compared null-safely, so two nulls match and null never matches a
        // non-null value.
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        // schedulerType is compared with ==, that is, by reference.
        if (schedulerType != that.schedulerType) {
            return false;
        }
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null) {
            return false;
        }
        return !(randomTime != null ? !randomTime.equals(that.randomTime) : that.randomTime != null);
    }

    /**
     * Combines the same four fields as equals, in the same order, with the multiplier 31 and 0 for
     * null, so equal entries hash alike. With every field null the result is 0.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (schedulerType != null ? schedulerType.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (randomTime != null ? randomTime.hashCode() : 0);
        return result;
    }
}
