package com.lansabex.emm.emmagent.service.general.inventory.efota;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Error state of the enterprise firmware-over-the-air service.
 */
public enum ErrorState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    ErrorState(String name) {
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
