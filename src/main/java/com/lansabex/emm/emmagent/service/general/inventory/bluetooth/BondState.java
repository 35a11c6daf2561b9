package com.lansabex.emm.emmagent.service.general.inventory.bluetooth;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Bond state of a Bluetooth device.
 */
public enum BondState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    BondState(String name) {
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
