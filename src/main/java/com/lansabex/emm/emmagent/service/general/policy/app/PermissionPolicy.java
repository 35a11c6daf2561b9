package com.lansabex.emm.emmagent.service.general.policy.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Default answer to runtime permission requests.
 */
public enum PermissionPolicy implements ReadableValue<String> {
    NONE("None");

    private final String name;

    PermissionPolicy(String name) {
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
