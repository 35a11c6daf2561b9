package com.lansabex.emm.emmagent.service.general.inventory.efota;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of the enterprise firmware-over-the-air service.
 */
public enum EnterpriseFotaState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    EnterpriseFotaState(String name) {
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
