package com.lansabex.emm.emmagent.service.general.policy.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What the agent does when a managed app is found modified.
 */
public enum AppModificationMeasure implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AppModificationMeasure(String name) {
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
