package com.lansabex.emm.emmagent.service.general.inventory.efota;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of the firmware update.
 */
public enum FirmwareState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    FirmwareState(String name) {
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
