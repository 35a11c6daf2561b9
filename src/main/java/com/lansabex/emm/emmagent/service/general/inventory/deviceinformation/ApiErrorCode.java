package com.lansabex.emm.emmagent.service.general.inventory.deviceinformation;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Result of a device check, as reported to the server.
 */
public enum ApiErrorCode implements ReadableValue<String> {
    NONE("None");

    private final String name;

    ApiErrorCode(String name) {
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
