/*
 * Holds one schedule entry as an entity: an id, a type, a start time string, a random-time string,
 * an optional time zone and a list of days. The static factories build an entry in one of two
 * ways: by copying another entry and re-parsing its start time against that entry's time zone, or
 * from a DateTime with a random time of "0". Equality and hashing use only the four fields marked
 * as delta primary keys, so the time zone, the day list and the executed time never decide whether
 * two entries match.
 */
package com.lansabex.emm.emmagent.core.profile.general;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;
import com.lansabex.emm.emmagent.core.actionentity.rule.DoNotSendToServerViewRule;
import com.lansabex.emm.emmagent.core.support.DateTime;
import com.lansabex.emm.emmagent.core.support.EmmException;
import com.lansabex.emm.emmagent.core.support.deltalist.DeltaPrimaryKey;
import com.lansabex.emm.emmagent.core.support.log.ErrorLogger;
import com.lansabex.emm.emmagent.core.support.validate.ValidateNotEmpty;

import java.util.ArrayList;
import java.util.List;

@EntityType(code = "CoreScheduler")
public class SchedulerEntity extends AbstractEntity {

    @FieldType("ExecutedDateTime")
    @DoNotSendToServerViewRule
    private String executedDateTime;

    @FieldType("Id")
    @DeltaPrimaryKey
    @ValidateNotEmpty
    private String id;

    @FieldType("RandomTime")
    @DeltaPrimaryKey
    @ValidateNotEmpty
    private String randomTime;

    @FieldType("SchedulerType")
    @DeltaPrimaryKey
    private SchedulerType schedulerType;

    @FieldType("StartTime")
    @DeltaPrimaryKey
    @ValidateNotEmpty
    private String startTime;

    @FieldType("TimeZone")
    private TimeZoneEntity timeZone;

    @FieldType("DayOfWeek")
    private List<DayOfWeek> daysOfWeekList = new ArrayList<DayOfWeek>();

    /**
     * Builds a new entry from the given one and does not carry over executedDateTime. The day list
     * and time zone are the same objects as in the source, because the getters return the fields
     * themselves, so changing the list through one entry changes it in the other.
     */
    public static SchedulerEntity copy(final SchedulerEntity orderScheduler) {
        SchedulerEntity result = new SchedulerEntity();

        result.id = orderScheduler.getId();
        result.daysOfWeekList = orderScheduler.getDaysOfWeekList();
        result.randomTime = orderScheduler.getRandomTime();
        result.schedulerType = orderScheduler.getSchedulerType();
        result.startTime = orderScheduler.getStartTime();
        result.timeZone = orderScheduler.getTimeZone();

        // Rewrites the start time by parsing it with the time zone's id, or with null when no time
        // zone is set. If parsing throws EmmException, the error is logged and the copied string
        // stays as it was.
        try {
            result.startTime = DateTime
                    .parseSchedulerTime(result.getStartTime(), result.getTimeZone() != null
                            ? result.getTimeZone().getId() : null)
                    .toString();
        } catch (EmmException e) {
            ErrorLogger.log(e);
        }

        return result;
    }

    /**
     * Builds an entry from a DateTime, so startTime must not be null because its toString is
     * called here. The random time is always "0" and executedDateTime stays null.
     */
    public static SchedulerEntity create(final String id, final SchedulerType schedulerType,
            final DateTime startTime, final List<DayOfWeek> daysOfWeekList, final TimeZoneEntity timeZ) {
        SchedulerEntity result = new SchedulerEntity();

        result.id = id;
        result.schedulerType = schedulerType;
        result.startTime = startTime.toString();
        result.daysOfWeekList = daysOfWeekList;
        result.timeZone = timeZ;
        result.randomTime = "0";

        return result;
    }

    /**
     * Builds an entry with no id and no time zone, using the days from DayOfWeek.makeAll() and the
     * given time unchanged.
     */
    public static SchedulerEntity createAt(final SchedulerType schedulerType, final DateTime schedulerTime) {
        return create(null, schedulerType, schedulerTime, DayOfWeek.makeAll(), null);
    }

    /**
     * Moves the time later by delaySpan minutes only while that later moment is still ahead of the
     * current UTC time, then passes the result through DateTime.utcToLocal. For example, with a
     * time of 10:00 and a span of 15, a current time of 10:05 gives 10:15, while a current time of
     * 10:30 keeps 10:00.
     */
    public static SchedulerEntity createDelayed(final SchedulerType schedulerType, final DateTime schedulerTime,
            final int delaySpan) {
        DateTime localSchedulerTime = DateTime.utcToLocal(
                (DateTime.currentUTC().isBefore(schedulerTime.plusMinutes(delaySpan)))
                        ? schedulerTime.plusMinutes(delaySpan) : schedulerTime);

        return create(null, schedulerType, localSchedulerTime, DayOfWeek.makeAll(), null);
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

    public void setDaysOfWeekList(final List<DayOfWeek> daysOfWeekList) {
        this.daysOfWeekList = daysOfWeekList;
    }

    public void setExecutedDateTime(final String executedDateTime) {
        this.executedDateTime = executedDateTime;
    }

    public void setRandomTime(String randomTime) {
        this.randomTime = randomTime;
    }

    public void setSchedulerType(final SchedulerType schedulerType) {
        this.schedulerType = schedulerType;
    }

    public void setStartTime(final String startTime) {
        this.startTime = startTime;
    }

    public void setTimeZone(TimeZoneEntity timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Entries are equal only when their classes match exactly, so a subclass instance never equals
     * this class. Their id, startTime and randomTime must also each be equal or both null, and
     * schedulerType is compared by reference.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SchedulerEntity.class != obj.getClass()) {
            return false;
        }

        SchedulerEntity schedulerEntity = (SchedulerEntity) obj;
        if (this.id != null ? !this.id.equals(schedulerEntity.id) : schedulerEntity.id != null) {
            return false;
        }
        if (this.schedulerType != schedulerEntity.schedulerType) {
            return false;
        }
        if (this.startTime != null ? !this.startTime.equals(schedulerEntity.startTime)
                : schedulerEntity.startTime != null) {
            return false;
        }
        if (this.randomTime != null ? !this.randomTime.equals(schedulerEntity.randomTime)
                : schedulerEntity.randomTime != null) {
            return false;
        }

        return true;
    }

    public String getId() {
        return id;
    }

    /**
     * Combines the same four fields as equals with the factor 31 and treats null as 0, so equal
     * entries always get equal hash codes.
     */
    @Override
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.schedulerType != null ? this.schedulerType.hashCode() : 0);
        result = 31 * result + (this.startTime != null ? this.startTime.hashCode() : 0);
        result = 31 * result + (this.randomTime != null ? this.randomTime.hashCode() : 0);

        return result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<DayOfWeek> getDaysOfWeekList() {
        return daysOfWeekList;
    }
}
