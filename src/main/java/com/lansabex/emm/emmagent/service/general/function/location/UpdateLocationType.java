package com.lansabex.emm.emmagent.service.general.function.location;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why the location is updated.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum UpdateLocationType implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
