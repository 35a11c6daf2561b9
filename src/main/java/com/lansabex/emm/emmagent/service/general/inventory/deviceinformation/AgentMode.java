package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Mode the agent runs in.
 */
public enum AgentMode implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AgentMode(String name) {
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
