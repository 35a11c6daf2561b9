package com.lansabex.emm.emmagent.service.general.command.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why app information is asked for.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum CauseType implements ReadableValue<String> {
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
    public String getValue() {
        return name;
    }
}
