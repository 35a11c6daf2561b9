package com.lansabex.emm.emmagent.service.general.inventory.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the current password is sufficient, as reported to the server.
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
