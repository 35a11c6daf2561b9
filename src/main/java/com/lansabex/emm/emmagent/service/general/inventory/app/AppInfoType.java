package com.lansabex.emm.emmagent.service.general.inventory.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Kind of app information that a collection asks for.
 */
public enum AppInfoType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    AppInfoType(String name) {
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
