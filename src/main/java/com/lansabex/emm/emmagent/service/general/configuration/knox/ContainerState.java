package com.lansabex.emm.emmagent.service.general.configuration.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of a Knox container.
 */
public enum ContainerState implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
