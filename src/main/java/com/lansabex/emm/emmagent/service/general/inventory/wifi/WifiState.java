package com.lansabex.emm.emmagent.service.general.inventory.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Wi-Fi adapter state.
 */
public enum WifiState implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    WifiState(String name) {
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
