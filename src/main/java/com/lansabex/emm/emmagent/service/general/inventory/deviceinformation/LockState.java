package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the device is locked by the agent.
 */
public enum LockState implements ReadableValue<String> {
    LOCKED("Locked"),
    UNLOCKED("Unlocked");

    private final String name;

    LockState(String name) {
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
