package com.lansabex.emm.emmagent.core.profile.common.preference;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * What the agent does when the keep-alive time limit passes.
 */
public enum TimeLimitMeasureOption implements ReadableValue<String> {
    NONE("None");

    private final String name;

    TimeLimitMeasureOption(String name) {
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
