package com.lansabex.emm.emmagent.service.general.policy.system;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * How system updates are managed, as the server sets it.
 */
public enum SystemUpdatePolicy implements ReadableValue<String> {
    NONE("None");

    private final String name;

    SystemUpdatePolicy(String name) {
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
