package com.lansabex.emm.emmagent.service.knox.configuration.genericvpn;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Vendor of the VPN client; it picks the install case.
 */
public enum VpnVendor implements ReadableValue<Void> {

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
    public Void getValue() {
        return null;
    }
}
