package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Management mode of the device (device owner, profile owner, ...).
 */
public enum AndroidMode implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
