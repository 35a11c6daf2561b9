package com.lansabex.emm.emmagent.core.profile.general;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What a scheduler entry is for: a message retry, resuming the message queue, or a location
 * request that timed out.
 */
public enum SchedulerType implements ReadableValue<String> {
    RETRY("Retry"),
    RESUME_QUEUE("ResumeQueue"),
    LOCATION_TIMEOUT("LocationTimeout");

    private final String name;

    SchedulerType(String name) {
        this.name = name;
    }

    @Override
    public String getReadableName() {
        return name;
    }

    @Override
    public String getValue() {
        return name;
    }
}
