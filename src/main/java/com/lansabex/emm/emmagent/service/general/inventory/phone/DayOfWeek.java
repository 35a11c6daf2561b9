package com.lansabex.emm.emmagent.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the phone is roaming.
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
