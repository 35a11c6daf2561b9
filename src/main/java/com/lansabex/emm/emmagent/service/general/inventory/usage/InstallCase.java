package com.lansabex.emm.emmagent.service.general.inventory.usage;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Network type that a usage figure counts.
 */
public enum InstallCase implements ReadableValue<Void> {
    NONE("None");

    private final String name;

    InstallCase(String name) {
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
