package com.lansabex.emm.emmagent.service.general.configuration.apn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Authentication type of an APN.
 */
public enum AuthType implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
