package com.lansabex.emm.emmagent.service.general.function.eas;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why Exchange access is locked or unlocked.
 */
public enum EasCause implements ReadableValue<Void> {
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
    public Void getValue() {
        return null;
    }
}
