package com.lansabex.emm.emmagent.service.general.function.lock;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the device is locked or unlocked.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum LockCause implements ReadableValue<String> {
    CLIENT_TRIGGERED("ClientTriggered");

    private final String name;

    LockCause(String name) {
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
