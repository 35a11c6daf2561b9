package com.lansabex.emm.emmagent.core.profile.common.appintegrity;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * The area an app of the app-integrity list is installed in.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum InstallAppAreaOption implements ReadableValue<String> {
    NONE("None");

    private final String name;

    InstallAppAreaOption(String name) {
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
