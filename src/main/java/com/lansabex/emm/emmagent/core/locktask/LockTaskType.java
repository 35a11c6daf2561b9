package com.lansabex.emm.emmagent.core.locktask;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What a single-app (lock task) setting was registered for: nothing, or a shared device's staging user.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum LockTaskType implements ReadableValue<String> {
    NONE("None"),
    STAGING_USER("StagingUser");

    private final String name;

    LockTaskType(String name) {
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
