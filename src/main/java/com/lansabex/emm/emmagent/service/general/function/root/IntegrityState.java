package com.lansabex.emm.emmagent.service.general.function.root;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Integrity (rooting, modification) state of an app or the device.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum IntegrityState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    IntegrityState(String name) {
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
