package com.lansabex.emm.emmagent.service.general.inventory.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of a preloaded app.
 */
public enum PreloadAppState implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
