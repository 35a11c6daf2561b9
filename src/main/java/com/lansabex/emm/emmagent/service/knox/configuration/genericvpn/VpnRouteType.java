package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How traffic is routed into the VPN.
 */
public enum VpnRouteType implements ReadableValue<Void> {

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
    public Void getValue() {
        return null;
    }
}
