package com.lansabex.emm.emmagent.service.general.inventory.location;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a location came from a mock provider.
 */
public enum MockLocationStatus implements ReadableValue<String> {
    NONE("None");

    private final String name;

    MockLocationStatus(String name) {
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
