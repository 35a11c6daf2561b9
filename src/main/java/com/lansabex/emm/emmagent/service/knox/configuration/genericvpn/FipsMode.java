package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the VPN runs in FIPS mode.
 */
public enum FipsMode implements ReadableValue<Void> {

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
    public Void getValue() {
        return null;
    }
}
