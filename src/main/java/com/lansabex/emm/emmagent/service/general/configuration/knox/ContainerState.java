package com.lansabex.emm.emmagent.service.general.configuration.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of a Knox container.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum ContainerState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    ContainerState(String name) {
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
