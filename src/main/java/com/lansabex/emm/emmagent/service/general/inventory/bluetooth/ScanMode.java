package com.lansabex.emm.emmagent.service.general.inventory.bluetooth;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Scan mode of the Bluetooth adapter.
 */
public enum ScanMode implements ReadableValue<String> {
    NONE("None");

    private final String name;

    ScanMode(String name) {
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
