package com.lansabex.emm.emmagent.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Network type of the phone.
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
