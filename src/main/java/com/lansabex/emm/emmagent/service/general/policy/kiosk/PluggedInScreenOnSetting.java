package com.lansabex.emm.emmagent.service.general.policy.kiosk;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Power source for which the kiosk keeps the screen on.
 */
public enum PluggedInScreenOnSetting implements ReadableValue<String> {
    NONE("None");

    private final String name;

    PluggedInScreenOnSetting(String name) {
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
