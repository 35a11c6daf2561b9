package com.lansabex.emm.emmagent.service.general.inventory.exchangeactivesync;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Compliance state reported for Exchange ActiveSync gatekeeping.
 */
public enum EasGatekeepingCompliance implements ReadableValue<String> {
    NONE("None");

    private final String name;

    EasGatekeepingCompliance(String name) {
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
