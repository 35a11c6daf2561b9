package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How the device is unlocked.
 */
public enum UnlockMode implements ReadableValue<Void> {
    NORMAL("Normal");

    private final String name;

    UnlockMode(String name) {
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
