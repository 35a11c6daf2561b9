package com.lansabex.emm.emmagent.service.general.command.profile;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How a profile update is applied.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum UpdateOption implements ReadableValue<String> {
    NONE("None"),
    COMMON("Common"),
    PROFILE("Profile"),
    ALL("All");

    private final String name;

    UpdateOption(String name) {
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
