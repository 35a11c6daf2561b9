package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How an app is installed, as reported to the server. Only the readable name is sent.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum AppInstallType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AppInstallType(String name) {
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
