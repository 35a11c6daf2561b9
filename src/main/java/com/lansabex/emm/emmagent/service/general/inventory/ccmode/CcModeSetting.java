package com.lansabex.emm.emmagent.service.general.inventory.ccmode;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * State of one CC mode prerequisite.
 */
public enum CcModeSetting implements ReadableValue<String> {
    NONE("None");

    private final String name;

    CcModeSetting(String name) {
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
