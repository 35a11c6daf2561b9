package com.lansabex.emm.emmagent.service.general.configuration.apn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Authentication type of an APN.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AuthType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AuthType(String name) {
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
