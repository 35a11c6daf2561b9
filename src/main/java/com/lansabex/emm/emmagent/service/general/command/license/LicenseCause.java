package com.lansabex.emm.emmagent.service.general.command.license;

import com.lansabex.emm.emmagent.core.actionentity.base.ReadableValue;

/**
 * Why a license update is asked for.
 * Each constant's text is both its readable name and its value in JSON.
 */
public enum LicenseCause implements ReadableValue<String> {
    NONE("None");

    private final String name;

    LicenseCause(String name) {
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
