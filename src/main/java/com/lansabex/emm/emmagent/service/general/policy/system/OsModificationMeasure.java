package com.lansabex.emm.emmagent.service.general.policy.system;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What the agent does when the OS is found modified.
 */
public enum OsModificationMeasure implements ReadableValue<String> {
    NONE("None");

    private final String name;

    OsModificationMeasure(String name) {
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
