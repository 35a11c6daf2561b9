package com.lansabex.emm.emmagent.service.general.inventory.app;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Whether an installed app came preloaded.
 */
public enum PreloadAppType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    PreloadAppType(String name) {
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
