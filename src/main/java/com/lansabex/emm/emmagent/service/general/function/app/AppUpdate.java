package com.lansabex.emm.emmagent.service.general.function.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether an app install is an update.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AppUpdate implements ReadableValue<String> {
    UPDATE("Update");

    private final String name;

    AppUpdate(String name) {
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
