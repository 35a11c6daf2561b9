package com.lansabex.emm.emmagent.core.message.remote.v1;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * The type of a remote message, written in its header as "MessageType" (the header classes name
 * it so).
 */
public enum DayOfWeek implements ReadableValue<String> {
    REQUEST_REMOTE_MESSAGE("RequestRemoteMessage"),
    RESPONSE_REMOTE_MESSAGE("ResponseRemoteMessage");

    private final String name;

    DayOfWeek(String name) {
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
