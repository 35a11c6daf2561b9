package com.lansabex.emm.emmagent.service.general.policy.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Grant state that the policy sets for one permission.
 */
public enum PermissionState implements ReadableValue<String> {
    NONE("None");

    private final String name;

    PermissionState(String name) {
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
