package com.lansabex.emm.emmagent.service.general.inventory.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether Wi-Fi is connected.
 */
public enum DayOfWeek implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
