package com.lansabex.emm.emmagent.service.general.inventory.bluetooth;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Major class of a bonded Bluetooth device.
 */
public enum BluetoothClass implements ReadableValue<String> {
    NONE("None");

    private final String name;

    BluetoothClass(String name) {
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
