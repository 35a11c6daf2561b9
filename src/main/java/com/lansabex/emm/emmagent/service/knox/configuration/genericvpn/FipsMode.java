package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the VPN runs in FIPS mode.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum FipsMode implements ReadableValue<String> {

    ENABLE("Enable"),
    DISABLE("Disable");

    private final String name;

    FipsMode(String name) {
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
