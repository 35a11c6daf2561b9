package com.lansabex.emm.emmagent.service.general.inventory.usage;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Network that a daily usage figure counts.
 */
public enum NetworkType implements ReadableValue<String> {
    MOBILE("Mobile");

    private final String name;

    NetworkType(String name) {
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
