package com.lansabex.emm.emmagent.service.general.policy.password;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What the agent does when the failed password attempts reach the maximum.
 */
public enum FailedAttemptsMeasure implements ReadableValue<String> {
    NONE("None");

    private final String name;

    FailedAttemptsMeasure(String name) {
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
