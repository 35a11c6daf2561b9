package com.lansabex.emm.emmagent.service.general.configuration.knox;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Preference of a pre-installed Knox app.
 */
public enum PreferType implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
