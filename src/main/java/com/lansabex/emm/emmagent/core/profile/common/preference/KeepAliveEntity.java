/*
 * Holds four keep-alive settings: interval, prenotification and time limit as Strings, plus a
 * TimeLimitMeasureOption paired with the time limit. All start as null and are reachable only
 * through getters; no conversion to numbers happens here, so callers parse the strings themselves.
 */
package com.lansabex.emm.emmagent.core.profile.common.preference;

import com.lansabex.emm.emmagent.core.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.actionentity.base.FieldType;

@EntityType(code = "KeepAlive")
public class KeepAliveEntity extends AbstractEntity {

    @FieldType("Interval")
    private String interval;

    @FieldType("Prenotification")
    private String prenotification;

    @FieldType("TimeLimit")
    private String timeLimit;

    @FieldType("TimeLimitMeasure")
    private TimeLimitMeasureOption timeLimitMeasure;

    public String getInterval() {
        return interval;
    }

    public String getPrenotification() {
        return prenotification;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public TimeLimitMeasureOption getTimeLimitMeasure() {
        return timeLimitMeasure;
    }
}
