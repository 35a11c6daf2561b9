package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the VPN is used for the whole container.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum WideVpnUsage implements ReadableValue<String> {

    ENABLE("Enable"),
    DISABLE("Disable");

    private final String name;

    WideVpnUsage(String name) {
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
