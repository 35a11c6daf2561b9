package com.lansabex.emm.emmagent.service.general.function.root;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Integrity (rooting, modification) state of an app or the device.
 */
public enum IntegrityState implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
