package com.lansabex.emm.emmagent.service.general.function.device;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of wipe.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum WipeType implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
