package com.lansabex.emm.emmagent.service.general.inventory.battery;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Power source the battery is plugged into.
 */
public enum BatteryPlugged implements ReadableValue<String> {
    NONE("None");

    private final String name;

    BatteryPlugged(String name) {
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
