package com.lansabex.emm.emmagent.service.general.function.device;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of wipe.
 */
public enum WipeType implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    WipeType(String name) {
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
