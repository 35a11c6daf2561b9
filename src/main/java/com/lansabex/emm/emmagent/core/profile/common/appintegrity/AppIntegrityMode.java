package com.lansabex.emm.emmagent.core.profile.common.appintegrity;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether an app of the app-integrity list is checked in test mode.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AppIntegrityMode implements ReadableValue<String> {
    NONE("None"),
    TEST_MODE("TestMode");

    private final String name;

    AppIntegrityMode(String name) {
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
