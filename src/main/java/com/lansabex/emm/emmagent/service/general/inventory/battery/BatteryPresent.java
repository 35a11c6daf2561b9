package com.lansabex.emm.emmagent.service.general.inventory.battery;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a battery is present.
 */
public enum BatteryPresent implements ReadableValue<String> {
    NONE("None");

    private final String name;

    BatteryPresent(String name) {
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
