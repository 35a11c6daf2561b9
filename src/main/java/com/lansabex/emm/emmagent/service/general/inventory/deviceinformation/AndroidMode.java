package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Management mode of the device (device owner, profile owner, ...).
 */
public enum AndroidMode implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AndroidMode(String name) {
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
