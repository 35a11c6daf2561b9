package com.lansabex.emm.emmagent.service.general.inventory.bluetooth;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Major class of a bonded Bluetooth device.
 */
public enum BluetoothClass implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
