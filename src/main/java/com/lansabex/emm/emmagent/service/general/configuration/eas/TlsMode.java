package com.lansabex.emm.emmagent.service.general.configuration.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the Exchange account uses TLS.
 */
public enum TlsMode implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
