package com.lansabex.emm.emmagent.service.general.command.profile;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How a profile update is applied.
 */
public enum UpdateOption implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    UpdateOption(String name) {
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
