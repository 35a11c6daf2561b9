package com.lansabex.emm.emmagent.service.general.inventory.storage;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Encryption state of a storage, as reported to the server.
 */
public enum DayOfWeek implements ReadableValue<String> {
    NONE("None");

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
