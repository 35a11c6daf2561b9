package com.lansabex.emm.emmagent.service.general.function.location;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the location is updated.
 */
public enum UpdateLocationType implements ReadableValue<Void> {
    CURRENT_LOCATION("CurrentLocation");

    private final String name;

    UpdateLocationType(String name) {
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
