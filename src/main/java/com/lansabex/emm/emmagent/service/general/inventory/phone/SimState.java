package com.lansabex.emm.emmagent.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of the SIM card.
 */
public enum SimState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    SimState(String name) {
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
