package com.lansabex.emm.emmagent.service.general.configuration.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the Exchange account uses SSL.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum SslMode implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
