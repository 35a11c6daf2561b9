package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How an app is installed, as reported to the server. Only the readable name is sent.
 */
public enum AppInstallType implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
