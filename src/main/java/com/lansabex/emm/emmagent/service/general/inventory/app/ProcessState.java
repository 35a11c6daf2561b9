package com.lansabex.emm.emmagent.service.general.inventory.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Run state of an installed app.
 */
public enum ProcessState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    ProcessState(String name) {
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
