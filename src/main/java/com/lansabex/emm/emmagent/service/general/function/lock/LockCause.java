package com.lansabex.emm.emmagent.service.general.function.lock;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the device is locked or unlocked.
 */
public enum LockCause implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
