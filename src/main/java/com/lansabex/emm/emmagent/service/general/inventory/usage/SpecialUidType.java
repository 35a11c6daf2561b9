package com.lansabex.emm.emmagent.service.general.inventory.usage;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Special system uid that a package usage figure counts.
 */
public enum SpecialUidType implements ReadableValue<String> {
    NONE("None");

    private final String name;

    SpecialUidType(String name) {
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
