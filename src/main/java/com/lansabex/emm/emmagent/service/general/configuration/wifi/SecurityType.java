package com.lansabex.emm.emmagent.service.general.configuration.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Security type of a Wi-Fi network.
 */
public enum SecurityType implements ReadableValue<Void> {
    NONE("None"),
    WEP("WEP"),
    PSK("PSK"),
    EAP_PEAP("EAP-PEAP"),
    EAP_LEAP("EAP-LEAP"),
    EAP_TLS("EAP-TLS"),
    EAP_TTLS("EAP-TTLS"),
    EAP_FAST("EAP-FAST");

    private final String name;

    SecurityType(String name) {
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
