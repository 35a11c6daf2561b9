package com.lansabex.emm.emmagent.service.general.configuration.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Proxy setting of a Wi-Fi configuration.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum ProxyState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    ProxyState(String name) {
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
