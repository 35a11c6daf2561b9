package com.lansabex.emm.emmagent.service.general.inventory.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of a preloaded app.
 */
public enum PreloadAppState implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    PreloadAppState(String name) {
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
