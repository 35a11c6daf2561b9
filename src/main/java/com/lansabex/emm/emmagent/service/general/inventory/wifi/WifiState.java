package com.lansabex.emm.emmagent.service.general.inventory.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Wi-Fi adapter state.
 */
public enum WifiState implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
