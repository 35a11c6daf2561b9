/*
 * Carries keep-alive settings under the "KeepAlive" code: the interval, device-lock message,
 * prenotification and time limit as raw strings, plus a separate TimeLimitMeasure value. Nothing
 * is parsed or validated here. With no initializers or setters, every getter returns null until
 * the fields are filled from outside.
 */
package com.lansabex.emm.emmagent.core.data.profile.preference;

import AGENT.time.TimeLimitMeasure;

import com.lansabex.emm.emmagent.core.data.actionentity.base.AbstractEntity;
import com.lansabex.emm.emmagent.core.data.actionentity.base.EntityType;
import com.lansabex.emm.emmagent.core.data.actionentity.base.FieldType;

@EntityType(code = "KeepAlive")
public class KeepAliveEntity extends AbstractEntity {

    @FieldType("Interval")
    private String interval;

    @FieldType("LockDeviceMessage")
    private String lockDeviceMessage;

    @FieldType("Prenotification")
    private String prenotification;

    @FieldType("TimeLimit")
    private String timeLimit;

    @FieldType("TimeLimitMeasure")
    private TimeLimitMeasure timeLimitMeasure;

    public String getInterval() {
        return interval;
    }

    public String getLockDeviceMessage() {
        return lockDeviceMessage;
    }

    public String getPrenotification() {
        return prenotification;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public TimeLimitMeasure getTimeLimitMeasure() {
        return timeLimitMeasure;
    }
}
