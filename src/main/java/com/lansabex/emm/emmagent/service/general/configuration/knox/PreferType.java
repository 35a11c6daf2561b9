package com.lansabex.emm.emmagent.service.general.configuration.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Preference of a pre-installed Knox app.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum PreferType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    PreferType(String name) {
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
