package com.lansabex.emm.emmagent.service.general.function.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why Exchange access is locked or unlocked.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum EasCause implements ReadableValue<String> {
    NONE("None");

    private final String name;

    EasCause(String name) {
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
