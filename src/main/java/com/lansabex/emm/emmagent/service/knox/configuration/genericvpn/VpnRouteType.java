package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How traffic is routed into the VPN.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum VpnRouteType implements ReadableValue<String> {

    PER_APP("PerApp"),
    SYSTEM_WIDE("SystemWide");

    private final String name;

    VpnRouteType(String name) {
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
