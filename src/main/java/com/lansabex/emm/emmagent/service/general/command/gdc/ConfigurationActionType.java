package com.lansabex.emm.emmagent.service.general.command.gdc;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether a configuration (such as a Knox container) is being installed or removed.
 */
public enum ConfigurationActionType implements ReadableValue<Void> {
    INSTALL("Install"),
    REMOVE("Remove");

    private final String name;

    ConfigurationActionType(String name) {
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
