package com.lansabex.emm.emmagent.service.general.configuration.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the Exchange account uses TLS.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum TlsMode implements ReadableValue<String> {
    NONE("None");

    private final String name;

    TlsMode(String name) {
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
