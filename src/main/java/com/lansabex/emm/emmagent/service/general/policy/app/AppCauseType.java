package com.lansabex.emm.emmagent.service.general.policy.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Cause of an app action reported to the server.
 */
public enum AppCauseType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AppCauseType(String name) {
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
