package com.lansabex.emm.emmagent.service.general.policy.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Lowest Wi-Fi security level allowed.
 */
public enum WifiMinimumSecurity implements ReadableValue<String> {
    NONE("None");

    private final String name;

    WifiMinimumSecurity(String name) {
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
