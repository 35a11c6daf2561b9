package com.lansabex.emm.emmagent.service.general.configuration.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the Exchange account uses SSL.
 */
public enum SslMode implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    SslMode(String name) {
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
