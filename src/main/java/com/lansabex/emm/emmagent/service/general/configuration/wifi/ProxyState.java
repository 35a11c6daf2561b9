package com.lansabex.emm.emmagent.service.general.configuration.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Proxy setting of a Wi-Fi configuration.
 */
public enum ProxyState implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
