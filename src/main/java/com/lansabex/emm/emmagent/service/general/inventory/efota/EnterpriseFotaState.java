package com.lansabex.emm.emmagent.service.general.inventory.efota;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of the enterprise firmware-over-the-air service.
 */
public enum EnterpriseFotaState implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
