package com.lansabex.emm.emmagent.core.profile.common.appintegrity;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Where an app of the app-integrity list comes from.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AppIntegrityType implements ReadableValue<String> {
    NONE("None"),
    PUBLIC("Public");

    private final String name;

    AppIntegrityType(String name) {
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
