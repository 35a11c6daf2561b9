package com.lansabex.emm.emmagent.service.general.configuration.trigger;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a trigger profile runs while the device is offline.
 */
public enum OfflineRunnable implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    OfflineRunnable(String name) {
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
