package com.lansabex.emm.emmagent.service.general.inventory.datetime;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the time is set automatically.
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
