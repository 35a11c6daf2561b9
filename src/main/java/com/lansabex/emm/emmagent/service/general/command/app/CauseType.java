package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why app information is asked for.
 */
public enum CauseType implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    CauseType(String name) {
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
