package com.lansabex.emm.emmagent.service.general.inventory.agent;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Grant state of one permission of the agent.
 */
public enum PermissionState implements ReadableValue<String> {
    NONE("None"),
    GRANTED("Granted"),
    DENIED("Denied");

    private final String name;

    PermissionState(String name) {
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
