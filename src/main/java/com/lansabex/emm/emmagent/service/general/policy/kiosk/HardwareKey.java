package com.lansabex.emm.emmagent.service.general.policy.kiosk;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Hardware key that the kiosk policy allows.
 */
public enum HardwareKey implements ReadableValue<String> {
    NONE("None");

    private final String name;

    HardwareKey(String name) {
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
