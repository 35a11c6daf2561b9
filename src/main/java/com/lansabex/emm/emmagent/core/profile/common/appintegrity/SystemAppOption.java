package com.lansabex.emm.emmagent.core.profile.common.appintegrity;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether an app of the app-integrity list is a system app.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum SystemAppOption implements ReadableValue<String> {
    NONE("None"),
    SYSTEM("System");

    private final String name;

    SystemAppOption(String name) {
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
