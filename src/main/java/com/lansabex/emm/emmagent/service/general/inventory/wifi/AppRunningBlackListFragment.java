package com.lansabex.emm.emmagent.service.general.inventory.wifi;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether the connected Wi-Fi network hides its SSID.
 */
public enum AppRunningBlackListFragment implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AppRunningBlackListFragment(String name) {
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
