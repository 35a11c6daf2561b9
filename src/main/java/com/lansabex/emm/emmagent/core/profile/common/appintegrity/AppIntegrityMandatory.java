package com.lansabex.emm.emmagent.core.profile.common.appintegrity;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether an app of the app-integrity list must be installed.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AppIntegrityMandatory implements ReadableValue<String> {
    NONE("None"),
    MANDATORY("Mandatory");

    private final String name;

    AppIntegrityMandatory(String name) {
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
