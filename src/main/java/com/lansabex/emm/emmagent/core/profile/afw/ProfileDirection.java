package com.lansabex.emm.emmagent.core.profile.afw;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Which way a message crosses between the primary user and the work profile.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum ProfileDirection implements ReadableValue<String> {
    NONE("None"),
    PRIMARY_TO_WORK_PROFILE("PrimaryToWorkProfile"),
    WORK_PROFILE_TO_PRIMARY("WorkProfileToPrimary");

    private final String name;

    ProfileDirection(String name) {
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
