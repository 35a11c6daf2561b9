package com.lansabex.emm.emmagent.service.general.configuration.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Security type of a Wi-Fi network.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum SecurityType implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
