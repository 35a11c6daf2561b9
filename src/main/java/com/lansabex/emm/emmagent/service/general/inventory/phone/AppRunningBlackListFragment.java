package com.lansabex.emm.emmagent.service.general.inventory.phone;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Network type of the phone.
 */
public enum AppRunningBlackListFragment implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
