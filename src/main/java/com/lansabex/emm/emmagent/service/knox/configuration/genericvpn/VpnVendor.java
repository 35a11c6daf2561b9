package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Vendor of the VPN client; it picks the install case.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum VpnVendor implements ReadableValue<String> {

    CISCO("Cisco"),
    F5("F5"),
    JUNIPER("Juniper"),
    MOCANA("Mocana"),
    NCP("NCP"),
    STRONGSWAN("StrongSwan");

    private final String name;

    VpnVendor(String name) {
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
