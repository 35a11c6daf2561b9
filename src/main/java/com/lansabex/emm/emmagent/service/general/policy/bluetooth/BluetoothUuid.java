package com.lansabex.emm.emmagent.service.general.policy.bluetooth;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Bluetooth profile (service UUID) named in the allow and block lists.
 */
public enum BluetoothUuid implements ReadableValue<String> {
    NONE("None");

    private final String name;

    BluetoothUuid(String name) {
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
